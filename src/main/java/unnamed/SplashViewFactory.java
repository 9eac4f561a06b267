package unnamed;

public final class SplashViewFactory implements bhj {
  private final SplashModule module;

  public SplashViewFactory(SplashModule module) {
    // Checked only under -ea.
    assert module != null;
    this.module = module;
  }

  public SplashView get() {
    // Returns the view fixed in the SplashModule constructor.
    return bhl.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<SplashView> create(SplashModule module) {
    return new SplashViewFactory(module);
  }
}
