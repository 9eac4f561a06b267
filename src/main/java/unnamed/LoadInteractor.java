package unnamed;

/**
 * Reports that a coupe's details were viewed (fire and forget); DaggerAppComponent's CompareInteractor.
 */
public interface LoadInteractor {
  void reportView(int coupeId);
}
