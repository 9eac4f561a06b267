/*
 * Supplies a FavoritesInteractor by passing a UserFavoriteIdsInteractor from interactorProvider
 * through InteractorModule.provideFavoritesInteractor, which returns it unchanged. The result
 * matches the FavoritesInteractor provider that LoggedInCoupeRepoFactory takes.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoritesInteractorFactory implements Factory {
  private final InteractorModule module;
  private final Provider<UserFavoriteIdsInteractor> interactorProvider;

  /**
   * Produces FavoritesInteractor, not FavoriteCoupeInteractor; each call reads interactorProvider
   * again.
   */
  public FavoritesInteractor get() {
    // provideFavoritesInteractor throws on a null argument before returning, so this check only
    // ever sees a non-null value.
    return Preconditions.checkNotNull(module.provideFavoritesInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public FavoritesInteractorFactory(InteractorModule module,
                                    Provider<UserFavoriteIdsInteractor> interactorProvider) {
    // Skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<FavoritesInteractor> create(InteractorModule module, Provider<UserFavoriteIdsInteractor> interactorProvider) {
    return new FavoritesInteractorFactory(module, interactorProvider);
  }
}
