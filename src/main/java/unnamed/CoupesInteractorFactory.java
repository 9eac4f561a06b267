package unnamed;

public final class CoupesInteractorFactory implements bhj {
  private final SplashModule module;

  private final blk<CoupeDetailsInteractor> provider;

  public CoupesInteractorFactory(SplashModule module, blk<CoupeDetailsInteractor> provider) {
    // These asserts run only with -ea.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public CoupesInteractor get() {
    // CoupeDetailsInteractor is cast to CoupesInteractor; each call asks the provider again.
    return bhl.a(
        module.castCoupesInteractor(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<CoupesInteractor> create(
      SplashModule module, blk<CoupeDetailsInteractor> provider) {
    return new CoupesInteractorFactory(module, provider);
  }
}
