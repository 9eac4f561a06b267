/*
 * Presents the favorites list. Clicks and retries go straight to the view, and a favorite toggle
 * goes to the coupe repository with a callback. The view is refreshed right away, and again if the
 * repository reports the change as not saved.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoritesPresenterImpl implements FavoritesPresenter {
    private final CoupeRepo coupeRepository;
    private final FavoritesView view;

    /**
     * Exposed so the local callback class can reach the view.
     */
    public final FavoritesView getView() {
        return this.view;
    }

    public FavoritesPresenterImpl(FavoritesView view, CoupeRepo coupeRepository) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(coupeRepository, "coupeRepository");
        this.view = view;
        this.coupeRepository = coupeRepository;
    }

    @Override
    public void onRetry() {
        this.view.reloadCoupes();
    }

    @Override
    public void onCoupeClicked(CoupeModel coupe) {
        Intrinsics.checkParameterIsNotNull(coupe, "coupe");
        this.view.openCoupe(coupe);
    }

    @Override
    public void onCoupeFavoriteChanged(CoupeModel coupe, boolean favorite) {
        Intrinsics.checkParameterIsNotNull(coupe, "coupe");

        // refreshes the list again when the favorite change was not saved
        final class FavoriteCallback extends Lambda implements Function1 {
            FavoriteCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // The repository passes a boxed Boolean; any other argument type would fail this
                // cast.
                refreshOnFailure(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }

            public final void refreshOnFailure(boolean saved) {
                if (!saved) {
                    // Any Throwable from refreshCoupes here is caught and dropped inside the
                    // callback.
                    try {
                        getView().refreshCoupes();
                    } catch (Throwable throwable) {
                    }

                }
            }


        }
        this.coupeRepository.setFavorite(coupe, favorite, new FavoriteCallback());
        // This refresh runs whether or not the save succeeds, so a failed save refreshes the list
        // twice.
        this.view.refreshCoupes();
    }

    @Override
    public void start() {
    }
}
