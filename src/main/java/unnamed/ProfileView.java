/*
 * Profile screen callbacks: loading state via LoadingView, the user, creations, favourites, load
 * errors and opening the editor.
 */
package unnamed;

import java.util.List;

public interface ProfileView extends LoadingView {
    void showLoadError();

    void showCreations(List<Creation> creations, String name);

    void refreshFavorites();

    void showFavoritesTitle(String name);

    void showUser(User user);

    void openEditProfile(User user, List<Creation> creations);
}
