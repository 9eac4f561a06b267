package unnamed;

/**
 * The name LoggedInCoupeRepo uses for SelectableIntListView: favorite(coupeId) likes a coupe and
 * the listener gets the new list of favourite ids.
 */
public interface FavoriteCoupeInteractor extends SelectableIntListView {
}
