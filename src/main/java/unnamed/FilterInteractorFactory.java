package unnamed;

public final class FilterInteractorFactory implements bhj {
  private final FilterViewModule module;

  private final blk<FilterInteractorBase> provider;

  public FilterInteractorFactory(FilterViewModule module, blk<FilterInteractorBase> provider) {
    // Asserts run only with -ea; otherwise a null here fails later, inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Asks the provider again on every call; nothing is cached here.
   */
  public FilterInteractor get() {
    return bhl.a(
        module.castInteractor(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<FilterInteractor> create(
      FilterViewModule module, blk<FilterInteractorBase> provider) {
    return new FilterInteractorFactory(module, provider);
  }
}
