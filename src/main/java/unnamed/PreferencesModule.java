/*
 * Constructs the two coupe repositories from a PreferenceStore, and the logged-in one also takes
 * interactors. Each call null-checks every argument and returns a new repository, so callers never
 * share an instance through this module.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesModule {
   public final AnonymousCoupeRepo createAnonymousRepo(PreferenceStore preferenceStore) {
      Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceStore");
      return new AnonymousCoupeRepo(preferenceStore);
   }

   /**
    * Arguments are checked in parameter order, so when several are null, the first of them is the
    * one reported.
    */
   public final LoggedInCoupeRepo createLoggedInRepo(PreferenceStore preferenceStore, FavoritesInteractor favoritesInteractor, FavoriteCoupeInteractor favoriteCoupeInteractor, UnfavoriteCoupeInteractor unfavoriteCoupeInteractor) {
      Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceStore");
      Intrinsics.checkParameterIsNotNull(favoritesInteractor, "favoritesInteractor");
      Intrinsics.checkParameterIsNotNull(favoriteCoupeInteractor, "favoriteCoupeInteractor");
      Intrinsics.checkParameterIsNotNull(unfavoriteCoupeInteractor, "unfavoriteCoupeInteractor");
      return new LoggedInCoupeRepo(preferenceStore, favoriteCoupeInteractor, unfavoriteCoupeInteractor);
   }
}
