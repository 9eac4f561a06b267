package unnamed;

public final class CoupeSearchInteractorFactory implements bhj {
  private final ProfileModule module;

  private final blk<UserDetailRequest> provider;

  public CoupeSearchInteractorFactory(ProfileModule module, blk<UserDetailRequest> provider) {
    // Asserted only with -ea.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public CoupeSearchInteractor get() {
    // Takes a UserDetailRequest and returns it as CoupeSearchInteractor; a mismatch throws
    // ClassCastException in ProfileModule.
    return bhl.a(
        module.castInteractor(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<CoupeSearchInteractor> create(
      ProfileModule module, blk<UserDetailRequest> provider) {
    return new CoupeSearchInteractorFactory(module, provider);
  }
}
