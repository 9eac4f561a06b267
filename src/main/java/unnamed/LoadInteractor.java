package unnamed;

/**
 * Reports that a coupe's details were viewed (fire and forget).
 */
public interface LoadInteractor {
  void reportView(int coupeId);
}
