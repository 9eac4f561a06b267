package unnamed;

public final class AnonymousCoupeRepoFactory implements bhj {
  private final PreferencesModule module;
  private final blk<PreferenceStore> preferenceStoreProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * createAnonymousRepo constructs a new repository, so each get() returns a distinct
   * AnonymousCoupeRepo backed by the store from preferenceStoreProvider.
   */
  public AnonymousCoupeRepo get() {
    return bhl.a(this.module.createAnonymousRepo(this.preferenceStoreProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public AnonymousCoupeRepoFactory(PreferencesModule module,
                                   blk<PreferenceStore> preferenceStoreProvider) {
    assert module != null;
    this.module = module;
    // Only enforced when assertions are enabled.
    assert preferenceStoreProvider != null;

    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static bhj<AnonymousCoupeRepo> create(PreferencesModule module,
                                               blk<PreferenceStore> preferenceStoreProvider) {
    return new AnonymousCoupeRepoFactory(module, preferenceStoreProvider);
  }
}
