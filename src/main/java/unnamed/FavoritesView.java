/*
 * Favorites screen view: reload or refresh the list and open a coupe.
 */
package unnamed;

public interface FavoritesView extends LoadingView {
    void reloadCoupes();

    void openCoupe(CoupeModel coupeModel);

    void refreshCoupes();
}
