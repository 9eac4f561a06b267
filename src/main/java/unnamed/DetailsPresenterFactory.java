package unnamed;

public final class DetailsPresenterFactory implements bhj {

  private final DetailsViewModule module;
  private final blk<DetailsPresenterBase> presenterProvider;

  @Override
  public Object b() {
    return get();
  }

  public DetailsPresenter get() {
    // Each call fetches from presenterProvider and casts to DetailsPresenter; any other subtype
    // throws ClassCastException. No instance is kept between calls.
    return bhl.a(module.castPresenter(presenterProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public DetailsPresenterFactory(DetailsViewModule module,
                     blk<DetailsPresenterBase> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static bhj<DetailsPresenter> create(DetailsViewModule module, blk<DetailsPresenterBase> presenterProvider) {
    return new DetailsPresenterFactory(module, presenterProvider);
  }
}
