package unnamed;

/**
 * The name the login screen and the repos use for ClearableListView (GET favorites/getall).
 */
public interface FavoritesInteractor extends ClearableListView {
}
