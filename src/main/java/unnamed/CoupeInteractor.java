/*
 * Loadable source of CoupeDetails, where loadCoupe starts a load for one coupe id.
 */
package unnamed;

public interface CoupeInteractor extends Loadable<CoupeDetails> {
  void loadCoupe(int id);
}
