package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ProfilePresenterImpl on every request from five providers.
 */
public final class ProfilePresenterImpl_Factory implements Factory {
    private final Provider<CoupeRepo> repositoryProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<CoupeSearchInteractor> interactorProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;
    private final Provider<ProfileView> viewProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * The providers are in the order view, interactor, preference store, repository and error
     * handler, matching the presenter constructor.
     */
    public ProfilePresenterImpl_Factory(Provider<ProfileView> provider, Provider<CoupeSearchInteractor> provider2, Provider<PreferenceStore> provider3, Provider<CoupeRepo> provider4, Provider<ErrorHandler> provider5) {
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
        return new ProfilePresenterImpl(this.viewProvider.get(), this.interactorProvider.get(), this.preferenceStoreProvider.get(), this.repositoryProvider.get(), this.errorHandlerProvider.get());
    }

    public static Factory<ProfilePresenterImpl> create(Provider<ProfileView> provider, Provider<CoupeSearchInteractor> provider2, Provider<PreferenceStore> provider3, Provider<CoupeRepo> provider4, Provider<ErrorHandler> provider5) {
        return new ProfilePresenterImpl_Factory(provider, provider2, provider3, provider4, provider5);
    }
}
