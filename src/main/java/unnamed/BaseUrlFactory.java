package unnamed;

public final class BaseUrlFactory implements bhj {
  private final BaseUrlModule module;

  public BaseUrlFactory(BaseUrlModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call runs provideBaseUrl again, so the literal is reparsed every time.
   */
  public bpe get() {
    return bhl.a(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<bpe> create(BaseUrlModule module) {
    return new BaseUrlFactory(module);
  }
}
