/*
 * Supplies the three interactor types that PreferencesModule.createLoggedInRepo takes,
 * null-checking each argument so that a missing dependency fails here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each method hands on its argument as the interface that it implements.
 */
public final class InteractorModule {
   public final FavoritesInteractor provideFavoritesInteractor(UserFavoriteIdsInteractor interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   public final FavoriteCoupeInteractor provideFavoriteInteractor(FavoriteCoupeInteractorBase interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   /**
    * NotificationCountRequest must implement UnfavoriteCoupeInteractor for this return to compile.
    */
   public final UnfavoriteCoupeInteractor provideUnfavoriteInteractor(NotificationCountRequest interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }
}
