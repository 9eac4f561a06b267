package unnamed;

public final class ScreenPresenterFactory implements bhj {

  private final ScreenModule module;
  private final blk<ScreenPresenterBase> presenterProvider;

  @Override
  public Object b() {
    return get();
  }

  public ScreenPresenter get() {
    // Each call fetches from presenterProvider and casts to ScreenPresenter; any other subtype
    // throws ClassCastException. Nothing is cached.
    return bhl.a(module.castPresenter(presenterProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenPresenterFactory(ScreenModule module,
                                blk<ScreenPresenterBase> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static bhj<ScreenPresenter> create(ScreenModule module, blk<ScreenPresenterBase> presenterProvider) {
    return new ScreenPresenterFactory(module, presenterProvider);
  }
}
