package unnamed;

/**
 * Presenter for the profile screen, including search and opening a coupe.
 */
public interface ProfilePresenter extends BasePresenter {
    void removeFavorite(CoupeModel coupeModel);

    void search(String userId);

    void showProfile();
}
