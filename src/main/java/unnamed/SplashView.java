package unnamed;

/**
 * Navigation targets chosen by SplashPresenterImpl.navigateNext.
 */
public interface SplashView extends ItemView {
    void navigateToWelcome();

    void navigateToHome();

    void navigateToLogin();
}
