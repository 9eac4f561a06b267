/*
 * Splash screen view with one navigation method for each destination, plus the loading view's
 * behavior.
 */
package unnamed;

public interface SplashView extends LoadingView {
    void navigateToOnboarding();

    void navigateToWelcome();

    void navigateToHome();
}
