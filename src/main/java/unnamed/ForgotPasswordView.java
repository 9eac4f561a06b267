package unnamed;

/**
 * Reset screen view: enables the submit button, validates the email and shows the success screen.
 */
public interface ForgotPasswordView extends LoadingView {
    void setSubmitEnabled(boolean enabled);

    boolean isFormValid();

    void showSuccess();
}
