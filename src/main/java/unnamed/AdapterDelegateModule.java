package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterDelegateModule {
  public final FavoriteToggler castDelegate(CoupeFavoritesUpdater delegate) {
    Intrinsics.checkParameterIsNotNull(delegate, "delegate");
    // Throws ClassCastException unless the delegate is a FavoriteToggler.
    return (FavoriteToggler)delegate;
  }
}
