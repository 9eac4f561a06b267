package unnamed;

public final class ScreenViewFactory implements bhj {
  private final ScreenModule module;

  @Override
  public Object b() {
    return get();
  }

  public ScreenView get() {
    // Always yields the view the module was built with, shared by every caller.
    return bhl.a(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenViewFactory(ScreenModule module) {
    assert module != null;
    this.module = module;
  }

  public static bhj<ScreenView> create(ScreenModule module) {
    return new ScreenViewFactory(module);
  }
}
