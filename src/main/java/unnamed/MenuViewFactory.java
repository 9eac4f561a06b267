package unnamed;

public final class MenuViewFactory implements bhj {
  private final MenuModule module;

  public MenuViewFactory(MenuModule module) {
    // Enforced only when assertions are on.
    assert module != null;
    this.module = module;
  }

  /**
   * Hands out the view given to the MenuModule constructor.
   */
  public MenuView get() {
    return bhl.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<MenuView> create(MenuModule module) {
    return new MenuViewFactory(module);
  }
}
