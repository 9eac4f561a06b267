package unnamed;

import java.util.List;

/**
 * Operations ProfilePresenterImpl calls on the profile screen.
 */
public interface ProfileView extends LoadingView {
    void showEmptyState();

    void showItems(List<Creation> creations, String name);

    void showLoginPrompt();

    void showTitle(String name);

    void showUser(User user);

    void showUserWithItems(User user, List<Creation> creations);
}
