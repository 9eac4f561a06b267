/*
 * Turns error callbacks into what the loading view shows. Every path ends in onErrorMessage, which
 * hides the loading indicator and then shows the text. Resources supplies the two fixed messages
 * for network failures and unknown failures.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorPresenter implements ErrorHandler {
    private final Resources resources;
    private final LoadingView view;

    /**
     * Both arguments are checked for null up front, so a missing dependency fails at construction
     * rather than at the first error.
     */
    public ErrorPresenter(Resources resources, LoadingView view) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.resources = resources;
        this.view = view;
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        // Hiding the loading indicator first means the error never appears while the indicator is
        // still up.
        this.view.hideLoading();
        this.view.showError(errorMessage);
    }

    @Override
    public void onRetry() {
        // BaseRequest reports a network failure (IOException) through onRetry, so onRetry shows the
        // network-problem text and onError the unknown-problem text. Both end in
        // onErrorMessage.
        String message = this.resources.getString(R.string.error_network_problem);
        Intrinsics.checkExpressionValueIsNotNull(message, "resources.getString(R.st\u2026ng.error_network_problem)");
        onErrorMessage(message);
    }

    @Override
    public void onError() {
        // Works like onRetry but uses the unknown-problem string. checkExpressionValueIsNotNull
        // throws if getString returned null.
        String message = this.resources.getString(R.string.error_unknown_problem);
        Intrinsics.checkExpressionValueIsNotNull(message, "resources.getString(R.st\u2026ng.error_unknown_problem)");
        onErrorMessage(message);
    }
}
