package unnamed;

public final class ListInteractorFactory implements bhj {
  private final ListViewModule module;
  private final blk<ListInteractorBase> interactorProvider;

  @Override
  public Object b() {
    return get();
  }

  public ListInteractor get() {
    // Each call fetches from interactorProvider and casts to ListInteractor; any other subtype
    // throws ClassCastException. Nothing is cached.
    return bhl.a(module.castInteractor(interactorProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ListInteractorFactory(ListViewModule module,
                     blk<ListInteractorBase> interactorProvider) {
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static bhj<ListInteractor> create(ListViewModule module, blk<ListInteractorBase> interactorProvider) {
    return new ListInteractorFactory(module, interactorProvider);
  }
}
