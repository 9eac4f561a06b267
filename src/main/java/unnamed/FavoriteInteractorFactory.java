package unnamed;

public final class FavoriteInteractorFactory implements bhj {
  private final InteractorModule module;
  private final blk<FavoriteCoupeInteractorBase> interactorProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Produces FavoriteCoupeInteractor, not FavoritesInteractor; each call reads interactorProvider
   * again and casts, throwing ClassCastException on another subtype.
   */
  public FavoriteCoupeInteractor get() {
    return bhl.a(module.castFavoriteInteractor(interactorProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public FavoriteInteractorFactory(InteractorModule module,
                                   blk<FavoriteCoupeInteractorBase> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static bhj<FavoriteCoupeInteractor> create(InteractorModule module, blk<FavoriteCoupeInteractorBase> interactorProvider) {
    return new FavoriteInteractorFactory(module, interactorProvider);
  }
}
