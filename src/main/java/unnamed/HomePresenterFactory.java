package unnamed;

public final class HomePresenterFactory implements bhj {
  private final HomeModule module;

  private final blk<HomePresenterImpl> provider;

  public HomePresenterFactory(HomeModule module, blk<HomePresenterImpl> provider) {
    // Enforced only with -ea; otherwise a null reaches get() and throws there.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call asks the provider again; no result is held.
   */
  public HomePresenter get() {
    return bhl.a(
        module.castPresenter(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<HomePresenter> create(
      HomeModule module, blk<HomePresenterImpl> provider) {
    return new HomePresenterFactory(module, provider);
  }
}
