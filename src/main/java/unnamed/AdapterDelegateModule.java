package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterDelegateModule {
  public final FavoriteToggler castDelegate(CoupeFavoritesUpdater delegate) {
    Intrinsics.checkParameterIsNotNull(delegate, "delegate");
    return delegate;
  }
}
