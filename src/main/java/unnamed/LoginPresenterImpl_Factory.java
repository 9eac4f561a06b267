package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LoginPresenterImpl on every get, taking a fresh value from each of the seven
 * providers in turn.
 */
public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {

    private final Provider<LoginView> viewProvider;
    private final Provider<LoginInteractor> interactorProvider;
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<FavoritesInteractor> favoritesInteractorProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;
    private final Provider<CoupeRepo> coupeRepositoryProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public LoginPresenterImpl_Factory(Provider<LoginView> viewProvider, Provider<LoginInteractor> interactorProvider,
                                 Provider<UserInteractor> userInteractorProvider, Provider<FavoritesInteractor> favoritesInteractorProvider,
                                 Provider<PreferenceStore> preferenceStoreProvider, Provider<CoupeRepo> coupeRepositoryProvider,
                                 Provider<ErrorHandler> errorHandlerProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider first fails
        // when get calls it.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert userInteractorProvider != null;
        this.userInteractorProvider = userInteractorProvider;
        assert favoritesInteractorProvider != null;
        this.favoritesInteractorProvider = favoritesInteractorProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert coupeRepositoryProvider != null;
        this.coupeRepositoryProvider = coupeRepositoryProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public LoginPresenterImpl get() {
        // The order must match the constructor, with the error handler last, where it becomes
        // errorListener.
        return new LoginPresenterImpl(viewProvider.get(), interactorProvider.get(), userInteractorProvider.get(), favoritesInteractorProvider.get(), preferenceStoreProvider.get(), coupeRepositoryProvider.get(), errorHandlerProvider.get());
    }

    public static Factory<LoginPresenterImpl> create(Provider<LoginView> viewProvider, Provider<LoginInteractor> interactorProvider,
                                                     Provider<UserInteractor> userInteractorProvider, Provider<FavoritesInteractor> favoritesInteractorProvider,
                                                     Provider<PreferenceStore> preferenceStoreProvider, Provider<CoupeRepo> coupeRepositoryProvider,
                                                     Provider<ErrorHandler> errorHandlerProvider) {
        // Static entry point. It only forwards to the constructor, so the same null rules apply.
        return new LoginPresenterImpl_Factory(viewProvider, interactorProvider, userInteractorProvider, favoritesInteractorProvider, preferenceStoreProvider, coupeRepositoryProvider, errorHandlerProvider);
    }
}
