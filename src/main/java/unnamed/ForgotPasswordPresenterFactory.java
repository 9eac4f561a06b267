/*
 * Dagger factory that builds a new ForgotPasswordPresenterImpl on each get, reading the view,
 * interactor and error handler from their providers at that moment. create is a static shortcut to
 * the constructor. The null assertions run only when the JVM has assertions enabled.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenterImpl> {
    private final Provider<ForgotPasswordView> viewProvider;
    private final Provider<ForgotPasswordInteractor> interactorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public ForgotPasswordPresenterFactory(Provider<ForgotPasswordView> viewProvider, Provider<ForgotPasswordInteractor> interactorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ForgotPasswordPresenterImpl get() {
        // Each provider is queried per call, so scoping decides whether presenters share
        // dependencies.
        return new ForgotPasswordPresenterImpl(viewProvider.get(), interactorProvider.get(), errorHandlerProvider.get());
    }

    public static Factory<ForgotPasswordPresenterImpl> create(Provider<ForgotPasswordView> viewProvider, Provider<ForgotPasswordInteractor> interactorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new ForgotPasswordPresenterFactory(viewProvider, interactorProvider, errorHandlerProvider);
    }
}
