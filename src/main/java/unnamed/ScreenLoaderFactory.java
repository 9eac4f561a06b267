package unnamed;

public final class ScreenLoaderFactory implements bhj {
  private final ScreenModule module;
  private final blk<ScreenLoaderBase> loaderProvider;

  @Override
  public Object b() {
    return get();
  }

  public ScreenLoader get() {
    // Each call fetches from loaderProvider and casts to ScreenLoader; any other subtype throws
    // ClassCastException. Nothing is cached.
    return bhl.a(module.castLoader(loaderProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenLoaderFactory(ScreenModule module,
                                 blk<ScreenLoaderBase> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  public static bhj<ScreenLoader> create(ScreenModule module, blk<ScreenLoaderBase> loaderProvider) {
    return new ScreenLoaderFactory(module, loaderProvider);
  }
}
