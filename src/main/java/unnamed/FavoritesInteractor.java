package unnamed;

/**
 * The name the login screen and the repos use for ClearableListView (GET favorites/getall):
 * load() starts the same request as clear().
 */
public interface FavoritesInteractor extends ClearableListView {
    default void load() {
        clear();
    }
}
