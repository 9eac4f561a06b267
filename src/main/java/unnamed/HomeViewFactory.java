package unnamed;

public final class HomeViewFactory implements bhj {
  private final HomeModule module;

  public HomeViewFactory(HomeModule module) {
    // Only checked with -ea; a null module otherwise fails when get() calls getView().
    assert module != null;
    this.module = module;
  }

  public HomeView get() {
    return bhl.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<HomeView> create(HomeModule module) {
    return new HomeViewFactory(module);
  }
}
