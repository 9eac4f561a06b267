/*
 * Callbacks for a failure, a failure with a message, and a retry.
 */
package unnamed;

public interface ErrorHandler {
  void onError();

  void onErrorMessage(String message);

  void onRetry();
}
