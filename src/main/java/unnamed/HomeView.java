/*
 * Home screen view: reload or refresh the list and open a coupe.
 */
package unnamed;

public interface HomeView extends LoadingView {
    void reloadCoupes();

    void refreshCoupes();

    void openCoupe(CoupeModel coupeModel);
}
