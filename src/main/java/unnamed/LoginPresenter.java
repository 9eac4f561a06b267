package unnamed;

/**
 * Login presenter that starts login and handles input changes and the forgot-password and register links.
 */
public interface LoginPresenter extends BasePresenter {
    void login(String username, String password);

    void start();

    void onInputChanged();

    void onForgotPasswordClicked();

    void onRegisterClicked();
}
