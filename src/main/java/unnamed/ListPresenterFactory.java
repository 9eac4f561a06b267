package unnamed;

public final class ListPresenterFactory implements bhj {

  private final ListViewModule module;
  private final blk<ListPresenterBase> presenterProvider;

  @Override
  public Object b() {
    return get();
  }

  public ListPresenter get() {
    // Each call fetches from presenterProvider and casts to ListPresenter; any other subtype
    // throws ClassCastException. Nothing is cached.
    return bhl.a(module.castPresenter(presenterProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ListPresenterFactory(ListViewModule module,
                          blk<ListPresenterBase> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static bhj<ListPresenter> create(ListViewModule module, blk<ListPresenterBase> presenterProvider) {
    return new ListPresenterFactory(module, presenterProvider);
  }
}
