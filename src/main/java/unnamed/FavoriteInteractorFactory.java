/*
 * Supplies a FavoriteCoupeInteractor by passing a FavoriteCoupeInteractorBase from
 * interactorProvider through InteractorModule.provideFavoriteInteractor, which returns that same
 * object. Its type matches the FavoriteCoupeInteractor provider that LoggedInCoupeRepoFactory
 * takes.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteInteractorFactory implements Factory {
  private final InteractorModule module;
  private final Provider<FavoriteCoupeInteractorBase> interactorProvider;

  /**
   * Produces FavoriteCoupeInteractor, not FavoritesInteractor; each call reads interactorProvider
   * again.
   */
  public FavoriteCoupeInteractor get() {
    // A null from interactorProvider is rejected inside provideFavoriteInteractor, so the
    // Preconditions message is not what surfaces.
    return Preconditions.checkNotNull(module.provideFavoriteInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public FavoriteInteractorFactory(InteractorModule module,
                                   Provider<FavoriteCoupeInteractorBase> interactorProvider) {
    // Only checked with assertions enabled.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<FavoriteCoupeInteractor> create(InteractorModule module, Provider<FavoriteCoupeInteractorBase> interactorProvider) {
    return new FavoriteInteractorFactory(module, interactorProvider);
  }
}
