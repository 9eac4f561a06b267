package unnamed;

/**
 * Login presenter that opens home, hides progress and starts login.
 */
public interface LoginPresenter extends BasePresenter {
    void login(String username, String password);

    void start();

    void refreshProgress();

    void openHome();

    void hideProgress();
}
