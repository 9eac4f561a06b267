/*
 * Menu logic: loadMenu picks the menu to show, and logout starts sign-out.
 */
package unnamed;

public interface MenuPresenter extends BasePresenter {
    void loadMenu();

    void logout();
}
