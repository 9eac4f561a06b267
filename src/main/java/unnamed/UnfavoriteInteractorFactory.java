package unnamed;

public final class UnfavoriteInteractorFactory implements bhj {
  private final InteractorModule module;
  private final blk<UnfavoriteCoupeInteractorBase> interactorProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Produces UnfavoriteCoupeInteractor; each call reads interactorProvider again and casts the
   * result, throwing ClassCastException if it is another subtype.
   */
  public UnfavoriteCoupeInteractor get() {
    return bhl.a(module.castUnfavoriteInteractor(interactorProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public UnfavoriteInteractorFactory(InteractorModule module,
                                     blk<UnfavoriteCoupeInteractorBase> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static bhj<UnfavoriteCoupeInteractor> create(InteractorModule module, blk<UnfavoriteCoupeInteractorBase> interactorProvider) {
    return new UnfavoriteInteractorFactory(module, interactorProvider);
  }
}
