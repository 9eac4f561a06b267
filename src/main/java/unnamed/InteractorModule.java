package unnamed;

/**
 * Each method only narrows its argument; a mismatched subtype throws ClassCastException at the
 * call.
 */
public final class InteractorModule {
   public final FavoritesInteractor castFavoritesInteractor(FavoritesInteractorBase interactor) {
      bnc.b(interactor, "interactor");
      return (FavoritesInteractor)interactor;
   }

   public final FavoriteCoupeInteractor castFavoriteInteractor(FavoriteCoupeInteractorBase interactor) {
      bnc.b(interactor, "interactor");
      return (FavoriteCoupeInteractor)interactor;
   }

   public final UnfavoriteCoupeInteractor castUnfavoriteInteractor(UnfavoriteCoupeInteractorBase interactor) {
      bnc.b(interactor, "interactor");
      return (UnfavoriteCoupeInteractor)interactor;
   }
}
