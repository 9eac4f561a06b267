package unnamed;

public final class LoginInteractorFactory implements bhj {
  private final LoginModule module;

  private final blk<LoginRequest> provider;

  public LoginInteractorFactory(LoginModule module, blk<LoginRequest> provider) {
    // Asserted only with -ea; otherwise a null fails in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call casts whatever the provider returns at that moment.
   */
  public LoginInteractor get() {
    return bhl.a(
        module.castLoginInteractor(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<LoginInteractor> create(
      LoginModule module, blk<LoginRequest> provider) {
    return new LoginInteractorFactory(module, provider);
  }
}
