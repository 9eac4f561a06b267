package unnamed;

/**
 * Receives a successful result; failures arrive through the inherited ErrorHandler methods.
 */
public interface ResultCallback<T> extends ErrorHandler {
  void onResult(T response);
}
