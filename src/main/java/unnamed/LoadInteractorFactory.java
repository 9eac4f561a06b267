package unnamed;

public final class LoadInteractorFactory implements bhj {
  private final DetailsViewModule module;
  private final blk<LoadInteractorBase> interactorProvider;

  @Override
  public Object b() {
    return get();
  }

  public LoadInteractor get() {
    // Each call fetches from interactorProvider and casts to LoadInteractor; any other subtype
    // throws ClassCastException. No instance is kept between calls.
    return bhl.a(module.castLoadInteractor(interactorProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public LoadInteractorFactory(DetailsViewModule module,
                               blk<LoadInteractorBase> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static bhj<LoadInteractor> create(DetailsViewModule module, blk<LoadInteractorBase> interactorProvider) {
    return new LoadInteractorFactory(module, interactorProvider);
  }
}
