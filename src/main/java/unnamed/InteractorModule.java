package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method hands on its argument as the interface that it implements.
 */
public final class InteractorModule {
   public final FavoritesInteractor castFavoritesInteractor(UserFavoriteIdsInteractor interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   public final FavoriteCoupeInteractor castFavoriteInteractor(FavoriteCoupeInteractorBase interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   public final UnfavoriteCoupeInteractor castUnfavoriteInteractor(NotificationCountRequest interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }
}
