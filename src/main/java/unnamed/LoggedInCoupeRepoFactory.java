/*
 * Builds a LoggedInCoupeRepo from the preference store and three interactors. get() reads all four
 * providers on every call, in parameter order, and passes the results to
 * PreferencesModule.createLoggedInRepo. That method null-checks each argument and constructs a new
 * repo, so no two calls share an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggedInCoupeRepoFactory implements Factory {
  private final PreferencesModule module;
  private final Provider<PreferenceStore> preferenceStoreProvider;
  private final Provider<FavoritesInteractor> favoritesInteractorProvider;
  private final Provider<FavoriteCoupeInteractor> favoriteInteractorProvider;
  private final Provider<UnfavoriteCoupeInteractor> unfavoriteInteractorProvider;

  public LoggedInCoupeRepo get() {
    // Example: a null from favoriteInteractorProvider makes createLoggedInRepo throw at its third
    // argument check, which names favoriteCoupeInteractor, before any repo is built. The
    // Preconditions message is never reached, because new never yields null.
    return Preconditions.checkNotNull(this.module.createLoggedInRepo(this.preferenceStoreProvider.get(), this.favoritesInteractorProvider.get(), this.favoriteInteractorProvider.get(), this.unfavoriteInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public LoggedInCoupeRepoFactory(PreferencesModule module,
                                  Provider<PreferenceStore> preferenceStoreProvider,
                                  Provider<FavoritesInteractor> favoritesInteractorProvider,
                                  Provider<FavoriteCoupeInteractor> favoriteInteractorProvider,
                                  Provider<UnfavoriteCoupeInteractor> unfavoriteInteractorProvider) {
    // Each provider is stored as given. The asserts are active only when Java assertions are
    // enabled, so otherwise a null provider shows up as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert preferenceStoreProvider != null;

    this.preferenceStoreProvider = preferenceStoreProvider;
    assert favoritesInteractorProvider != null;

    this.favoritesInteractorProvider = favoritesInteractorProvider;
    assert favoriteInteractorProvider != null;

    this.favoriteInteractorProvider = favoriteInteractorProvider;
    assert unfavoriteInteractorProvider != null;

    this.unfavoriteInteractorProvider = unfavoriteInteractorProvider;
  }

  public static Factory<LoggedInCoupeRepo> create(PreferencesModule module,
                                              Provider<PreferenceStore> preferenceStoreProvider,
                                              Provider<FavoritesInteractor> favoritesInteractorProvider,
                                              Provider<FavoriteCoupeInteractor> favoriteInteractorProvider,
                                              Provider<UnfavoriteCoupeInteractor> unfavoriteInteractorProvider) {
    return new LoggedInCoupeRepoFactory(module, preferenceStoreProvider, favoritesInteractorProvider, favoriteInteractorProvider, unfavoriteInteractorProvider);
  }
}
