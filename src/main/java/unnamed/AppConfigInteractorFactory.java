package unnamed;

public final class AppConfigInteractorFactory implements bhj {
  private final SplashModule module;

  private final blk<FetchAllRequest> provider;

  public AppConfigInteractorFactory(SplashModule module, blk<FetchAllRequest> provider) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public AppConfigInteractor get() {
    // FetchAllRequest is cast to AppConfigInteractor by SplashModule; nothing is cached between
    // calls.
    return bhl.a(
        module.castAppConfigInteractor(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<AppConfigInteractor> create(
      SplashModule module, blk<FetchAllRequest> provider) {
    return new AppConfigInteractorFactory(module, provider);
  }
}
