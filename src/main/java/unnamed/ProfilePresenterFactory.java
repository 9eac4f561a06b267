package unnamed;

public final class ProfilePresenterFactory implements bhj {
  private final ProfileModule module;

  private final blk<ProfilePresenterImpl> provider;

  public ProfilePresenterFactory(ProfileModule module, blk<ProfilePresenterImpl> provider) {
    // These checks need -ea; otherwise a null is stored and get() fails.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call fetches from the provider again.
   */
  public ProfilePresenter get() {
    return bhl.a(
        module.castPresenter(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<ProfilePresenter> create(
      ProfileModule module, blk<ProfilePresenterImpl> provider) {
    return new ProfilePresenterFactory(module, provider);
  }
}
