package unnamed;

public final class LoggedInCoupeRepoFactory implements bhj {
  private final PreferencesModule module;
  private final blk<PreferenceStore> preferenceStoreProvider;
  private final blk<FavoritesInteractor> favoritesInteractorProvider;
  private final blk<FavoriteCoupeInteractor> favoriteInteractorProvider;
  private final blk<UnfavoriteCoupeInteractor> unfavoriteInteractorProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Providers are read in argument order: store, favorites, favorite, unfavorite. All four are
   * fetched on each call, and the module builds a new LoggedInCoupeRepo every time.
   */
  public LoggedInCoupeRepo get() {
    return bhl.a(this.module.createLoggedInRepo(this.preferenceStoreProvider.b(), this.favoritesInteractorProvider.b(), this.favoriteInteractorProvider.b(), this.unfavoriteInteractorProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The providers must follow the module's parameter order; favoriteInteractorProvider and
   * favoritesInteractorProvider differ by one letter and supply different types.
   */
  public LoggedInCoupeRepoFactory(PreferencesModule module,
                                  blk<PreferenceStore> preferenceStoreProvider,
                                  blk<FavoritesInteractor> favoritesInteractorProvider,
                                  blk<FavoriteCoupeInteractor> favoriteInteractorProvider,
                                  blk<UnfavoriteCoupeInteractor> unfavoriteInteractorProvider) {
    assert module != null;
    this.module = module;
    // Null checks here run only with assertions enabled; a null provider otherwise surfaces on the
    // first get().
    assert preferenceStoreProvider != null;

    this.preferenceStoreProvider = preferenceStoreProvider;
    assert favoritesInteractorProvider != null;

    this.favoritesInteractorProvider = favoritesInteractorProvider;
    assert favoriteInteractorProvider != null;

    this.favoriteInteractorProvider = favoriteInteractorProvider;
    assert unfavoriteInteractorProvider != null;

    this.unfavoriteInteractorProvider = unfavoriteInteractorProvider;
  }

  public static bhj<LoggedInCoupeRepo> create(PreferencesModule module,
                                              blk<PreferenceStore> preferenceStoreProvider,
                                              blk<FavoritesInteractor> favoritesInteractorProvider,
                                              blk<FavoriteCoupeInteractor> favoriteInteractorProvider,
                                              blk<UnfavoriteCoupeInteractor> unfavoriteInteractorProvider) {
    return new LoggedInCoupeRepoFactory(module, preferenceStoreProvider, favoritesInteractorProvider, favoriteInteractorProvider, unfavoriteInteractorProvider);
  }
}
