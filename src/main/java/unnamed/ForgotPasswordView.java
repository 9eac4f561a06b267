package unnamed;

/**
 * Reset screen view with a progress indicator separate from loading.
 */
public interface ForgotPasswordView extends LoadingView {
    void setProgressVisible(boolean visible);

    boolean isProgressVisible();

    void hideProgress();
}
