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
    public ProfilePresenterImpl_Factory(Provider<ProfileView> viewProvider, Provider<CoupeSearchInteractor> interactorProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<CoupeRepo> repositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        // These asserts only run when JVM assertions are enabled.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public ProfilePresenterImpl newInstance() {
        // Each value is fetched from its provider at construction time, once per new presenter.
        return new ProfilePresenterImpl(this.viewProvider.get(), this.interactorProvider.get(), this.preferenceStoreProvider.get(), this.repositoryProvider.get(), this.errorHandlerProvider.get());
    }

    public static Factory<ProfilePresenterImpl> create(Provider<ProfileView> viewProvider, Provider<CoupeSearchInteractor> interactorProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<CoupeRepo> repositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new ProfilePresenterImpl_Factory(viewProvider, interactorProvider, preferenceStoreProvider, repositoryProvider, errorHandlerProvider);
    }
}
