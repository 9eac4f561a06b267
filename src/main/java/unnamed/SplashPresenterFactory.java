package unnamed;

public final class SplashPresenterFactory implements bhj {
  private final SplashModule module;

  private final blk<SplashPresenterImpl> provider;

  public SplashPresenterFactory(SplashModule module, blk<SplashPresenterImpl> provider) {
    // Without -ea these checks are skipped and a null fails later in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Calls the provider on every call.
   */
  public SplashPresenter get() {
    return bhl.a(
        module.castPresenter(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<SplashPresenter> create(
      SplashModule module, blk<SplashPresenterImpl> provider) {
    return new SplashPresenterFactory(module, provider);
  }
}
