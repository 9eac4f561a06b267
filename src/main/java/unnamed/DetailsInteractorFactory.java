package unnamed;

public final class DetailsInteractorFactory implements bhj {
  private final DetailsViewModule module;
  private final blk<DetailsInteractorBase> interactorProvider;

  @Override
  public Object b() {
    return get();
  }

  public DetailsInteractor get() {
    // Each call fetches from interactorProvider and casts to DetailsInteractor; any other subtype
    // throws ClassCastException. No instance is kept between calls.
    return bhl.a(module.castInteractor(interactorProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public DetailsInteractorFactory(DetailsViewModule module,
                                  blk<DetailsInteractorBase> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static bhj<DetailsInteractor> create(DetailsViewModule module, blk<DetailsInteractorBase> interactorProvider) {
    return new DetailsInteractorFactory(module, interactorProvider);
  }
}
