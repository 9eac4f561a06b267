package unnamed;

public final class RegisterViewFactory implements bhj {
  private final RegisterModule module;

  private final blk<RegisterPresenter> provider;

  public RegisterViewFactory(RegisterModule module, blk<RegisterPresenter> provider) {
    // Asserted only with -ea.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public RegisterView get() {
    // The RegisterView comes from the presenter provider via castPresenter, not from getView().
    return bhl.a(
        module.castPresenter(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<RegisterView> create(
      RegisterModule module, blk<RegisterPresenter> provider) {
    return new RegisterViewFactory(module, provider);
  }
}
