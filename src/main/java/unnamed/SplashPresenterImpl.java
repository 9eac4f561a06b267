/*
 * Splash-screen presenter. start subscribes to two loaders and starts them: the app-start
 * configuration is copied into the preference store, and coupes are wrapped as CoupeModel and
 * stored in the repository. navigateNext counts the launch and sends the view to onboarding, home
 * or welcome. Failures from the coupes loader are passed on to this presenter's own error methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SplashPresenterImpl implements ResultCallback<AppStartResponse>, SplashPresenter {

    private final SplashView view;
    private final AppConfigInteractor interactor;
    private final CoupesInteractor coupesInteractor;
    private final CoupeEditorView preferenceStore;
    private final TagSelection coupeRepository;
    /**
     * Created once in the constructor, so the listener given to coupesInteractor is always this
     * same object.
     */
    private ResultCallback<? super CoupesResponse> coupesCallback;


    public final TagSelection getCoupeRepository() {
        return coupeRepository;
    }

    public SplashPresenterImpl(SplashView view, AppConfigInteractor interactor, CoupesInteractor coupesInteractor,
                               CoupeEditorView preferenceStore, TagSelection coupeRepository) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(coupesInteractor, "coupesInteractor");
        Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceStore");
        Intrinsics.checkParameterIsNotNull(coupeRepository, "coupeRepository");
        this.view = view;
        this.interactor = interactor;
        this.coupesInteractor = coupesInteractor;
        this.preferenceStore = preferenceStore;
        this.coupeRepository = coupeRepository;
        this.coupesCallback = this.createCoupesCallback();
    }

    @Override
    public void start() {
        // Each listener is added before its fetch, so a result delivered during the fetch call
        // still reaches it.
        this.interactor.addListener(this);
        this.interactor.fetchConfig();
        this.coupesInteractor.addListener(this.coupesCallback);
        this.coupesInteractor.fetchCoupes();
    }

    @Override
    public void navigateNext() {

        // incrementLaunchCount() runs before the count and signed-in checks, so both checks see its effect.
        this.preferenceStore.incrementLaunchCount();

        // The checks run in order: a count of exactly 1 goes to onboarding, then signed-in goes
        // home, and anything else goes to welcome.
        if (this.preferenceStore.getLaunchCount() == 1) {
            // Example: a count of 0 becomes 1 and goes to onboarding even when the user is signed
            // in. A count of 1 becomes 2, and a signed-in user then goes home.
            this.view.navigateToOnboarding();
        } else if (this.preferenceStore.isSignedIn()) {
            this.view.navigateToHome();
        } else {
            this.view.navigateToWelcome();
        }
    }

    @Override
    public void onResult(AppStartResponse response) {

        Intrinsics.checkParameterIsNotNull(response, "response");

        // Filters, functions and countries are each saved as the response supplies them; nothing
        // else in the response is read here.
        this.preferenceStore.setFilters(response.getFilters());
        this.preferenceStore.setFunctions(response.getFunctions());
        this.preferenceStore.setCountries(response.getCountries());
    }

    /**
     * Stores the loaded coupes in the repository and forwards failures to this presenter.
     */
    private ResultCallback<CoupesResponse> createCoupesCallback() {
        return new ResultCallback<CoupesResponse>() {


            @Override
            public void onResult(CoupesResponse response) {

                Intrinsics.checkParameterIsNotNull(response, "response");

                TagSelection repository = getCoupeRepository();
                Iterable coupes = response.getCoupes();
                // Presized to the size of coupes when it is a Collection, otherwise to 10.
                Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(coupes, 10));
                Iterator iterator = coupes.iterator();

                while (iterator.hasNext()) {
                    Coupe coupe = (Coupe) iterator.next();
                    models.add(new CoupeModel(coupe));
                }

                // Hands the repository one CoupeModel per Coupe, in the order the response gives
                // them.
                repository.setCoupes((List) models);
            }

            @Override
            public void onErrorMessage(String message) {
                Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                // The coupes callback's error hooks forward to the presenter, so coupes and config
                // failures end up in the same methods.
                SplashPresenterImpl.this.onErrorMessage(message);
            }

            @Override
            public void onRetry() {
                SplashPresenterImpl.this.onRetry();
            }

            @Override
            public void onError() {
                SplashPresenterImpl.this.onError();
            }
        };
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onDestroy() {

    }

}
