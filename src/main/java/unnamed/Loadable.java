package unnamed;

/**
 * Tracks a loading flag; results go to listeners registered through addListener.
 */
public interface Loadable<Response> {
  boolean isLoading();

  void setLoading(boolean loading);

  void addListener(ResultCallback<? super Response> listener);
}
