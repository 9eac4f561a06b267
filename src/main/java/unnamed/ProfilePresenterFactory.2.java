package unnamed;

/**
 * Builds a new ProfilePresenterImpl on every request from five providers.
 */
public final class ProfilePresenterFactory implements bhj {
    private final blk<CoupeRepo> repositoryProvider;
    private final blk<ErrorHandler> errorHandlerProvider;
    private final blk<CoupeSearchInteractor> interactorProvider;
    private final blk<PreferenceStore> preferenceStoreProvider;
    private final blk<ProfileView> viewProvider;

    @Override
    public Object b() {
        return newInstance();
    }

    /**
     * The providers are in the order view, interactor, preference store, repository and error
     * handler, matching the presenter constructor.
     */
    public ProfilePresenterFactory(blk<ProfileView> provider, blk<CoupeSearchInteractor> provider2, blk<PreferenceStore> provider3, blk<CoupeRepo> provider4, blk<ErrorHandler> provider5) {
        // These asserts only run when JVM assertions are enabled.
        assert provider != null;
        this.viewProvider = provider;
        assert provider2 != null;
        this.interactorProvider = provider2;
        assert provider3 != null;
        this.preferenceStoreProvider = provider3;
        assert provider4 != null;
        this.repositoryProvider = provider4;
        assert provider5 != null;
        this.errorHandlerProvider = provider5;
    }

    public ProfilePresenterImpl newInstance() {
        // Each value is fetched from its provider at construction time, once per new presenter.
        return new ProfilePresenterImpl(this.viewProvider.b(), this.interactorProvider.b(), this.preferenceStoreProvider.b(), this.repositoryProvider.b(), this.errorHandlerProvider.b());
    }

    public static bhj<ProfilePresenterImpl> create(blk<ProfileView> provider, blk<CoupeSearchInteractor> provider2, blk<PreferenceStore> provider3, blk<CoupeRepo> provider4, blk<ErrorHandler> provider5) {
        return new ProfilePresenterFactory(provider, provider2, provider3, provider4, provider5);
    }
}
