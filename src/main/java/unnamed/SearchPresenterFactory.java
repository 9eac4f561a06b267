package unnamed;

public final class SearchPresenterFactory implements bhj {

  private final SearchViewModule module;
  private final blk<SearchPresenterBase> presenterProvider;

  @Override
  public Object b() {
    return get();
  }

  public SearchPresenter get() {
    // Each call fetches from presenterProvider and casts to SearchPresenter; any other subtype
    // throws ClassCastException. Nothing is cached.
    return bhl.a(module.castPresenter(presenterProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SearchPresenterFactory(SearchViewModule module,
                         blk<SearchPresenterBase> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static bhj<SearchPresenter> create(SearchViewModule module, blk<SearchPresenterBase> presenterProvider) {
    return new SearchPresenterFactory(module, presenterProvider);
  }
}
