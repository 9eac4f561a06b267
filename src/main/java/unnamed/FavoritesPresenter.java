/*
 * Favorites list presenter: open a coupe, toggle its favorite flag, retry.
 */
package unnamed;

public interface FavoritesPresenter extends BasePresenter {
    void onCoupeClicked(CoupeModel coupeModel);

    void onCoupeFavoriteChanged(CoupeModel coupeModel, boolean favorite);

    void onRetry();
}
