/*
 * Display and navigation callbacks that MenuPresenterImpl drives and MenuFragment implements.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MenuView {
    void navigateToWelcome();

    void showAuthorizedMenu();

    void showConfirmDialog(Function0<Unit> action);

    void showUnauthorizedMenu();

    void showUserName(String name);
}
