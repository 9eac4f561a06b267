/*
 * Builds ProfileEditPresenter instances for Dagger from six providers. Each call to get or
 * createPresenter asks every provider for its current value and passes it to the presenter
 * constructor, so the providers' scopes decide whether instances are shared. The static create
 * method just wraps the constructor. The asserts only check for null providers when Java
 * assertions are enabled.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ProfileEditPresenterFactory implements Factory<ProfileEditPresenter> {
    private final Provider<ProfileEditView> viewProvider;
    private final Provider<PublicInfoInteractor> publicInfoProvider;
    private final Provider<PrivateInfoInteractor> privateInfoProvider;
    private final Provider<PageRequestInteractor> creationDeleteProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public ProfileEditPresenterFactory(Provider<ProfileEditView> viewProvider,
                                       Provider<PublicInfoInteractor> publicInfoProvider,
                                       Provider<PrivateInfoInteractor> privateInfoProvider,
                                       Provider<PageRequestInteractor> creationDeleteProvider,
                                       Provider<PreferenceStore> preferenceStoreProvider,
                                       Provider<ErrorHandler> errorHandlerProvider) {
        // These checks are skipped at runtime unless assertions are enabled with -ea, so a null
        // provider otherwise fails later, when get is called.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert publicInfoProvider != null;
        this.publicInfoProvider = publicInfoProvider;
        assert privateInfoProvider != null;
        this.privateInfoProvider = privateInfoProvider;
        assert creationDeleteProvider != null;
        this.creationDeleteProvider = creationDeleteProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Dagger's Provider entry point; it gives the same result as createPresenter, a new presenter
     * per call.
     */
    @Override
    public ProfileEditPresenter get() {
        return createPresenter();
    }

    public ProfileEditPresenter createPresenter() {
        // Argument order follows the presenter constructor, where the private info interactor
        // comes before the creation delete interactor, unlike the presenter's field order.
        return new ProfileEditPresenter(viewProvider.get(),
                publicInfoProvider.get(),
                privateInfoProvider.get(),
                creationDeleteProvider.get(),
                preferenceStoreProvider.get(),
                errorHandlerProvider.get());
    }

    /**
     * Takes the same providers, in the same order, as the constructor.
     */
    public static Factory<ProfileEditPresenter> create(Provider<ProfileEditView> viewProvider,
                                                                                        Provider<PublicInfoInteractor> publicInfoProvider,
                                                                                        Provider<PrivateInfoInteractor> privateInfoProvider,
                                                                                        Provider<PageRequestInteractor> creationDeleteProvider,
                                                                                        Provider<PreferenceStore> preferenceStoreProvider,
                                                                                        Provider<ErrorHandler> errorHandlerProvider) {
        return new ProfileEditPresenterFactory(viewProvider,
            publicInfoProvider, privateInfoProvider, creationDeleteProvider, preferenceStoreProvider, errorHandlerProvider);
    }
}
