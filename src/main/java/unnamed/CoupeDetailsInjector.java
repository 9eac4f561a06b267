/*
 * The coupe details subcomponent has one job: filling a CoupeDetailsActivity's injected members.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.coupe.CoupeDetailsActivity;

/**
 * Injects a CoupeDetailsActivity; a new component comes from newCoupeDetailsComponent.
 */
public interface CoupeDetailsInjector {
  void inject(CoupeDetailsActivity coupeDetailsActivity);
}
