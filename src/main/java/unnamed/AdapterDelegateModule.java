/*
 * Exposes a CoupeFavoritesUpdater as a FavoriteToggler, returning the argument unchanged after
 * rejecting null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterDelegateModule {
  public final FavoriteToggler provideDelegate(CoupeFavoritesUpdater delegate) {
    Intrinsics.checkParameterIsNotNull(delegate, "delegate");
    return delegate;
  }
}
