package unnamed;

public final class ScreenInteractorFactory implements bhj {
  private final ScreenModule module;
  private final blk<ScreenInteractorBase> interactorProvider;

  @Override
  public Object b() {
    return get();
  }

  public ScreenInteractor get() {
    // Each call fetches from interactorProvider and casts to ScreenInteractor; any other subtype
    // throws ClassCastException. No instance is kept between calls.
    return bhl.a(module.castInteractor(interactorProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenInteractorFactory(ScreenModule module,
                                 blk<ScreenInteractorBase> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static bhj<ScreenInteractor> create(ScreenModule module, blk<ScreenInteractorBase> interactorProvider) {
    return new ScreenInteractorFactory(module, interactorProvider);
  }
}
