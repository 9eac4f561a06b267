package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method only narrows its argument; a mismatched subtype throws ClassCastException at the
 * call.
 */
public final class InteractorModule {
   public final FavoritesInteractor castFavoritesInteractor(UserFavoriteIdsInteractor interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return (FavoritesInteractor)interactor;
   }

   public final FavoriteCoupeInteractor castFavoriteInteractor(FavoriteCoupeInteractorBase interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return (FavoriteCoupeInteractor)interactor;
   }

   public final UnfavoriteCoupeInteractor castUnfavoriteInteractor(NotificationCountRequest interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return (UnfavoriteCoupeInteractor)interactor;
   }
}
