/*
 * Home list presenter: open a coupe, change its favorite flag, retry loading.
 */
package unnamed;

public interface HomePresenter extends BasePresenter {
    void onCoupeClicked(CoupeModel coupeModel);

    void onCoupeFavoriteChanged(CoupeModel coupeModel, boolean favorite);

    void onRetry();
}
