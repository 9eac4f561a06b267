package unnamed;

public final class SearchViewFactory implements bhj {
  private final CoupeListModule module;

  private final blk<SearchPresenter> provider;

  public SearchViewFactory(CoupeListModule module, blk<SearchPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public SearchView get() {
    // The SearchView is the SearchPresenter instance cast by the module, asked from the provider
    // on each call.
    return bhl.a(
        module.castPresenter(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<SearchView> create(
      CoupeListModule module, blk<SearchPresenter> provider) {
    return new SearchViewFactory(module, provider);
  }
}
