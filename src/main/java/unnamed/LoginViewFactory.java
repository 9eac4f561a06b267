package unnamed;

public final class LoginViewFactory implements bhj {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    // Effective only with -ea.
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the view fixed when the LoginModule was constructed.
   */
  public LoginView get() {
    return bhl.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<LoginView> create(LoginModule module) {
    return new LoginViewFactory(module);
  }
}
