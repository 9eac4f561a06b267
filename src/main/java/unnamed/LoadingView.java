package unnamed;

/**
 * View side of loading: shows or hides progress and displays error messages.
 */
public interface LoadingView {
  void hideLoading();

  void showError(String message);

  void showLoading();
}
