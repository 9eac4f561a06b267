package unnamed;

public final class PreferencesModule {
   /**
    * Builds a new AnonymousCoupeRepo around the given store on every call.
    */
   public final AnonymousCoupeRepo createAnonymousRepo(PreferenceStore preferenceStore) {
      bnc.b(preferenceStore, "preferenceStore");
      return new AnonymousCoupeRepo(preferenceStore);
   }

   /**
    * Builds a new LoggedInCoupeRepo on each call, sharing the given store and the favorite and
    * unfavorite interactors.
    */
   public final LoggedInCoupeRepo createLoggedInRepo(PreferenceStore preferenceStore, FavoritesInteractor favoritesInteractor, FavoriteCoupeInteractor favoriteCoupeInteractor, UnfavoriteCoupeInteractor unfavoriteCoupeInteractor) {
      bnc.b(preferenceStore, "preferenceStore");
      bnc.b(favoritesInteractor, "favoritesInteractor");
      bnc.b(favoriteCoupeInteractor, "favoriteCoupeInteractor");
      bnc.b(unfavoriteCoupeInteractor, "unfavoriteCoupeInteractor");
      return new LoggedInCoupeRepo(preferenceStore, favoriteCoupeInteractor, unfavoriteCoupeInteractor);
   }
}
