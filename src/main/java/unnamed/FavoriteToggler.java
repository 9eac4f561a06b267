package unnamed;

public interface FavoriteToggler {
    /**
     * The two callbacks report the outcome of one toggle request.
     */
    void toggleFavorite(CoupeModel coupeModel, boolean favoritePending, bmq<blr> onSuccess, bmq<blr> onFailure);
}
