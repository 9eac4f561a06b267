package unnamed;

public final class SearchViewFactory implements bhj {
  private final SearchViewModule module;

  @Override
  public Object b() {
    return get();
  }

  public SearchScreenView get() {
    // Always yields the view the module was built with, so every caller shares one instance.
    return bhl.a(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SearchViewFactory(SearchViewModule module) {
    assert module != null;
    this.module = module;
  }

  public static bhj<SearchScreenView> create(SearchViewModule module) {
    return new SearchViewFactory(module);
  }
}
