/*
 * Connects the reset screen to its interactor. start registers this presenter as the interactor's
 * listener, and resetPassword shows loading and then issues the request. onResult hides loading
 * and shows the success screen, and the three error callbacks go to the injected ErrorHandler
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordPresenterImpl implements ResultCallback<MessageResponse>, ErrorHandler, ForgotPasswordPresenter {

    private final ErrorHandler errorHandler;
    private final ForgotPasswordView view;
    private final ForgotPasswordInteractor interactor;

    public ForgotPasswordPresenterImpl(ForgotPasswordView view, ForgotPasswordInteractor interactor, ErrorHandler errorHandler) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(errorHandler, "errorHandler");

        this.errorHandler = errorHandler;
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void start() {
        // Registers this object as the listener that receives reset results and errors.
        interactor.addListener(this);
    }

    @Override
    public void onInputChanged() {
        // The submit button is enabled only while the email passes validation.
        view.setSubmitEnabled(view.isFormValid());
    }

    @Override
    public void resetPassword(String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        // Loading is shown before the request is issued.
        view.showLoading();
        interactor.requestPasswordReset(email);
    }

    @Override
    public void onResult(MessageResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // On success loading is hidden and the success screen is shown.
        view.hideLoading();
        view.showSuccess();
    }

    @Override
    public void stop() {
        // Passes true to the interactor's setLoading.
        interactor.setLoading(true);
    }

    @Override
    public void onError() {
        // Errors are forwarded without touching the loading state here.
        errorHandler.onError();
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        errorHandler.onErrorMessage(errorMessage);
    }

    @Override
    public void onRetry() {
        errorHandler.onRetry();
    }
}
