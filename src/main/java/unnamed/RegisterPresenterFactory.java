/*
 * Builds RegisterPresenter instances for Dagger from four providers, asking each provider for its
 * value on every get or createPresenter call. The static create method wraps the constructor. The
 * asserts reject null providers only when Java assertions are enabled.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    private final Provider<RegisterScreenView> viewProvider;
    private final Provider<RegisterInteractor> interactorProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;
    private final Provider<ErrorHandler> errorListenerProvider;

    public RegisterPresenterFactory(Provider<RegisterScreenView> viewProvider,
                                    Provider<RegisterInteractor> interactorProvider,
                                    Provider<PreferenceStore> preferenceStoreProvider,
                                    Provider<ErrorHandler> errorListenerProvider) {
        // Without -ea these asserts do nothing, and a null provider only fails when get is called.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert errorListenerProvider != null;
        this.errorListenerProvider = errorListenerProvider;
    }

    /**
     * Delegates to createPresenter, so both produce a new presenter per call.
     */
    @Override
    public RegisterPresenter get() {
        return createPresenter();
    }

    public RegisterPresenter createPresenter() {
        // The preference store comes before the error handler here, matching the presenter
        // constructor's parameter order.
        return new RegisterPresenter(viewProvider.get(),
                interactorProvider.get(),
                preferenceStoreProvider.get(),
                errorListenerProvider.get());
    }

    public static Factory<RegisterPresenter> create(Provider<RegisterScreenView> viewProvider,
                                                                                        Provider<RegisterInteractor> interactorProvider,
                                                                                        Provider<PreferenceStore> preferenceStoreProvider,
                                                                                        Provider<ErrorHandler> errorListenerProvider) {
        return new RegisterPresenterFactory(viewProvider,
            interactorProvider, preferenceStoreProvider, errorListenerProvider);
    }
}
