package unnamed;

/**
 * Login view with progress, navigation, welcome and next-step screens.
 */
public interface LoginView extends LoadingView {
    void setProgressVisible(boolean visible);

    boolean isProgressVisible();

    void hideProgress();

    void openHome();

    void showNextStep();

    void showWelcome();
}
