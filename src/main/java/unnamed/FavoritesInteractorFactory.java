package unnamed;

public final class FavoritesInteractorFactory implements bhj {
  private final InteractorModule module;
  private final blk<FavoritesInteractorBase> interactorProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Produces FavoritesInteractor, not FavoriteCoupeInteractor; each call reads interactorProvider
   * again and casts, throwing ClassCastException on another subtype.
   */
  public FavoritesInteractor get() {
    return bhl.a(module.castFavoritesInteractor(interactorProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public FavoritesInteractorFactory(InteractorModule module,
                                    blk<FavoritesInteractorBase> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static bhj<FavoritesInteractor> create(InteractorModule module, blk<FavoritesInteractorBase> interactorProvider) {
    return new FavoritesInteractorFactory(module, interactorProvider);
  }
}
