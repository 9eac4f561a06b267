package unnamed;

public final class LoginPresenterFactory implements bhj {
  private final LoginModule module;

  private final blk<LoginPresenterImpl> provider;

  public LoginPresenterFactory(LoginModule module, blk<LoginPresenterImpl> provider) {
    // Assertions are off by default, so a null here only fails later in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Goes back to the provider on every call.
   */
  public LoginPresenter get() {
    return bhl.a(
        module.castPresenter(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<LoginPresenter> create(
      LoginModule module, blk<LoginPresenterImpl> provider) {
    return new LoginPresenterFactory(module, provider);
  }
}
