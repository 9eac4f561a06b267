package unnamed;

import java.util.List;

/**
 * Operations ProfilePresenterImpl calls on the profile screen.
 */
public interface ProfileView extends LoadingView {
    void showEmptyState();

    void showItems(List<Creation> list, String str);

    void showLoginPrompt();

    void showTitle(String str);

    void showUser(User user);

    void showUserWithItems(User user, List<Creation> list);
}
