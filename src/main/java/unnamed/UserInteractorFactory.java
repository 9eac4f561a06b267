package unnamed;

public final class UserInteractorFactory implements bhj {
  private final LoginModule module;

  private final blk<StatusRequest> provider;

  public UserInteractorFactory(LoginModule module, blk<StatusRequest> provider) {
    // Checked only under -ea.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A StatusRequest that is not a UserInteractor throws ClassCastException in the module's cast.
   */
  public UserInteractor get() {
    return bhl.a(
        module.castUserInteractor(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<UserInteractor> create(
      LoginModule module, blk<StatusRequest> provider) {
    return new UserInteractorFactory(module, provider);
  }
}
