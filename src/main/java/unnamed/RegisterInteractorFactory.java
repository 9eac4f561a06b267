package unnamed;

public final class RegisterInteractorFactory implements bhj {
  private final RegisterModule module;

  private final blk<RegistrationRequest> provider;

  public RegisterInteractorFactory(RegisterModule module, blk<RegistrationRequest> provider) {
    // Checked only with -ea; a null otherwise fails at get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public RegisterInteractor get() {
    // RegistrationRequest is cast to RegisterInteractor; a mismatch throws ClassCastException.
    return bhl.a(
        module.castInteractor(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<RegisterInteractor> create(
      RegisterModule module, blk<RegistrationRequest> provider) {
    return new RegisterInteractorFactory(module, provider);
  }
}
