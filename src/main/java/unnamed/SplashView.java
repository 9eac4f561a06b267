package unnamed;

/**
 * Navigation targets chosen by SplashPresenterImpl.navigateNext.
 */
public interface SplashView extends LoadingView {
    void navigateToWelcome();

    void navigateToHome();

    void navigateToLogin();
}
