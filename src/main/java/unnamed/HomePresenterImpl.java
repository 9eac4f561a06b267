/*
 * Presents the home list. Clicks and retries go straight to the view, and a favorite change goes
 * to the injected FavoriteToggler with two callbacks. The class implements FavoriteToggler itself
 * only by forwarding to that delegate. The view's coupe list is refreshed whether the toggle
 * succeeds or fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomePresenterImpl implements HomePresenter, FavoriteToggler {
    private final CoupeRepo coupeRepository;
    private final FavoriteToggler coupeDelegate;
    private final HomeView view;

    public HomePresenterImpl(HomeView view, CoupeRepo coupeRepository, FavoriteToggler coupeDelegate) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(coupeRepository, "coupeRepository");
        Intrinsics.checkParameterIsNotNull(coupeDelegate, "coupeDelegate");
        this.coupeDelegate = coupeDelegate;
        this.view = view;
        this.coupeRepository = coupeRepository;
    }

    /**
     * Exposed so the local callback classes can reach the view.
     */
    public final HomeView getView() {
        return this.view;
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

        // Runs on failure and refreshes the list, just as the success action does.
        final class FailAction extends Lambda implements Function0 {
            FailAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }

            public final void refresh() {
                getView().refreshCoupes();
            }


        }

        // Runs on success and calls refreshCoupes, the same as the failure action.
        final class SuccessAction extends Lambda implements Function0 {
            SuccessAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }

            public final void refresh() {
                getView().refreshCoupes();
            }


        }
        // Checked before either callback is created, so a null coupe never reaches the delegate.
        Intrinsics.checkParameterIsNotNull(coupe, "coupe");
        Function0 success = new SuccessAction();
        Function0 fail = new FailAction();
        toggleFavorite(coupe, favorite, success, fail);
    }

    @Override
    public void start() {
    }

    @Override
    public void toggleFavorite(CoupeModel coupe, boolean value, Function0<Unit> success, Function0<Unit> fail) {
        Intrinsics.checkParameterIsNotNull(coupe, "coupe");
        Intrinsics.checkParameterIsNotNull(success, "success");
        Intrinsics.checkParameterIsNotNull(fail, "fail");
        // Pure delegation; the arguments were already checked, and this object adds no state of
        // its own.
        this.coupeDelegate.toggleFavorite(coupe, value, success, fail);
    }
}
