package unnamed;

/**
 * Login view: enables the login button, validates the form and opens the next screens.
 */
public interface LoginView extends LoadingView {
    void setLoginEnabled(boolean enabled);

    boolean isFormValid();

    void openRegistration();

    void openForgotPassword();

    void openGreeting();

    void openHome();
}
