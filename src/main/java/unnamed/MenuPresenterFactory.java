package unnamed;

public final class MenuPresenterFactory implements bhj {
  private final MenuModule module;

  private final blk<MenuPresenterImpl> provider;

  public MenuPresenterFactory(MenuModule module, blk<MenuPresenterImpl> provider) {
    // Only with -ea; a null otherwise surfaces as NullPointerException from get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider is consulted anew on each call.
   */
  public MenuPresenter get() {
    return bhl.a(
        module.castPresenter(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<MenuPresenter> create(
      MenuModule module, blk<MenuPresenterImpl> provider) {
    return new MenuPresenterFactory(module, provider);
  }
}
