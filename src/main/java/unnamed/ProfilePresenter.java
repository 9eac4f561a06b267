package unnamed;

/**
 * Presenter for the profile screen, including loading it and opening the edit screen.
 */
public interface ProfilePresenter extends BasePresenter {
    void removeFavorite(CoupeModel coupeModel);

    void loadProfile(String userId);

    void editProfile();
}
