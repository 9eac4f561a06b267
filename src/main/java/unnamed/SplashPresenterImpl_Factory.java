package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new SplashPresenterImpl, fetching every dependency from its provider at that
 * moment.
 */
public final class SplashPresenterImpl_Factory implements Factory {
    private final Provider<SplashView> viewProvider;
    private final Provider<AppConfigInteractor> interactorProvider;
    private final Provider<CoupesInteractor> coupesInteractorProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;
    private final Provider<CoupeRepo> coupeRepositoryProvider;


    @Override
    public Object get() {
        return this.newInstance();
    }


    public SplashPresenterImpl_Factory(Provider<SplashView> viewProvider, Provider<AppConfigInteractor> interactorProvider,
                                  Provider<CoupesInteractor> coupesInteractorProvider,
                                  Provider<PreferenceStore> preferenceStoreProvider,
                                  Provider<CoupeRepo> coupeRepositoryProvider) {
        // These null checks only run when assertions are enabled.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert coupesInteractorProvider != null;
        this.coupesInteractorProvider = coupesInteractorProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert coupeRepositoryProvider != null;
        this.coupeRepositoryProvider = coupeRepositoryProvider;
    }

    public SplashPresenterImpl newInstance() {
        // Argument order must match the constructor: view, config interactor, coupes interactor,
        // preference store, then repository.
        return new SplashPresenterImpl(viewProvider.get(), interactorProvider.get(),
                coupesInteractorProvider.get(), preferenceStoreProvider.get(),
                coupeRepositoryProvider.get());
    }

    /**
     * Static entry point that wraps the five providers in a new factory.
     */
    public static Factory<SplashPresenterImpl> create(Provider<SplashView> viewProvider,
                                                      Provider<AppConfigInteractor> interactorProvider,
                                                      Provider<CoupesInteractor> coupesInteractorProvider,
                                                      Provider<PreferenceStore> preferenceStoreProvider,
                                                      Provider<CoupeRepo> coupeRepositoryProvider) {
        return new SplashPresenterImpl_Factory(viewProvider, interactorProvider, coupesInteractorProvider,
                preferenceStoreProvider, coupeRepositoryProvider);
    }


}
