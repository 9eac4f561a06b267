/*
 * Runs the registration screen. start registers for interactor results and fills the country and
 * function lists from the preference store. submit shows loading and sends the form, and a
 * MessageResponse result hides loading and shows success. Errors go straight to the injected
 * handler.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RegisterPresenter implements ResultCallback<MessageResponse>, ErrorHandler, RegisterView {
    private final RegisterScreenView view;
    private final RegisterInteractor interactor;
    private final ErrorHandler errorListener;
    private final PreferenceStore preferenceStore;

    public RegisterPresenter(RegisterScreenView view, RegisterInteractor interactor,
                             PreferenceStore preferenceStore, ErrorHandler errorListener) {
        this.errorListener = errorListener;
        this.view = view;
        this.interactor = interactor;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public void start() {
        interactor.addListener(this);
        view.setCountries(preferenceStore.getCountries());
        view.setFunctions(preferenceStore.getFunctions());
    }

    @Override
    public void onFormChanged() {
        // The view itself judges validity; the presenter only mirrors it into the submit button.
        view.setSubmitEnabled(view.isFormValid());
    }

    @Override
    public void submit(@NotNull RegisterFormData formData) {
        view.showLoading();
        interactor.register(formData);
    }

    @Override
    public void onTermsClicked() {
        view.openTermsOfUse();
    }

    @Override
    public void onResult(@NotNull MessageResponse response) {
        view.hideLoading();
        view.showSuccess();
    }

    @Override
    public void stop() {
        // Marks the interactor as loading; the listener stays registered.
        interactor.setLoading(true);
    }

    @Override
    public void onError() {
        errorListener.onError();
    }

    @Override
    public void onErrorMessage(@NotNull String errorMessage) {
        errorListener.onErrorMessage(errorMessage);
    }

    @Override
    public void onRetry() {
        errorListener.onRetry();
    }
}
