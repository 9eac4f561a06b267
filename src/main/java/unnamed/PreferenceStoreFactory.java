package unnamed;

public final class PreferenceStoreFactory implements bhj {
  private final AppModule module;
  private final blk<PreferenceConfig> configProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Reads a config from configProvider on every call before handing it to the module, so nothing
   * is cached here.
   */
  public PreferenceStore get() {
    return bhl.a(this.module.providePreferenceStore(this.configProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public PreferenceStoreFactory(AppModule module,
                                blk<PreferenceConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;

    this.configProvider = configProvider;
  }

  public static bhj<PreferenceStore> create(AppModule module,
                                            blk<PreferenceConfig> configProvider) {
    return new PreferenceStoreFactory(module, configProvider);
  }
}
