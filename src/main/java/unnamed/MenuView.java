package unnamed;

/**
 * Operations MenuPresenterImpl calls on the menu screen.
 */
public interface MenuView {
    void navigateToWelcome();

    void showAuthorizedMenu();

    void showConfirmDialog(bmq<blr> action);

    void showUnauthorizedMenu();

    void showUserName(String str);
}
