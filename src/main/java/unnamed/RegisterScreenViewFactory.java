package unnamed;

public final class RegisterScreenViewFactory implements bhj {
  private final RegisterModule module;

  public RegisterScreenViewFactory(RegisterModule module) {
    assert module != null;
    this.module = module;
  }

  public RegisterScreenView get() {
    // This is the screen view stored in RegisterModule; RegisterView is produced by
    // RegisterViewFactory.
    return bhl.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<RegisterScreenView> create(RegisterModule module) {
    return new RegisterScreenViewFactory(module);
  }
}
