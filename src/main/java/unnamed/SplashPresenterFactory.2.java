package unnamed;

/**
 * Each get() builds a new SplashPresenterImpl, fetching every dependency from its provider at that
 * moment.
 */
public final class SplashPresenterFactory implements Factory {
    private final Provider<SplashView> viewProvider;
    private final Provider<AppConfigInteractor> interactorProvider;
    private final Provider<CoupesInteractor> coupesInteractorProvider;
    private final Provider<CoupeEditorView> preferenceStoreProvider;
    private final Provider<TagSelection> coupeRepositoryProvider;


    @Override
    public Object get() {
        return this.newInstance();
    }


    public SplashPresenterFactory(Provider<SplashView> viewProvider, Provider<AppConfigInteractor> interactorProvider,
                                  Provider<CoupesInteractor> coupesInteractorProvider,
                                  Provider<CoupeEditorView> preferenceStoreProvider,
                                  Provider<TagSelection> coupeRepositoryProvider) {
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
        return new SplashPresenterImpl((SplashView) viewProvider.get(), (AppConfigInteractor) interactorProvider.get(),
                (CoupesInteractor) coupesInteractorProvider.get(), (CoupeEditorView) preferenceStoreProvider.get(),
                (TagSelection) coupeRepositoryProvider.get());
    }

    /**
     * Static entry point that wraps the five providers in a new factory.
     */
    public static Factory<SplashPresenterImpl> create(Provider<SplashView> viewProvider,
                                                      Provider<AppConfigInteractor> interactorProvider,
                                                      Provider<CoupesInteractor> coupesInteractorProvider,
                                                      Provider<CoupeEditorView> preferenceStoreProvider,
                                                      Provider<TagSelection> coupeRepositoryProvider) {
        return (Factory<SplashPresenterImpl>) (new SplashPresenterFactory(viewProvider, interactorProvider, coupesInteractorProvider,
                preferenceStoreProvider, coupeRepositoryProvider));
    }


}
