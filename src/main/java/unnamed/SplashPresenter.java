/*
 * Presenter contract for the splash screen: start begins loading, and navigateNext chooses the
 * next screen.
 */
package unnamed;

public interface SplashPresenter extends BasePresenter {
    void start();

    void navigateNext();
}
