package unnamed;

public final class CoupeRepoFactory implements bhj {
  private final RepoModule module;
  private final blk<AnonymousCoupeRepo> anonymousRepoProvider;
  private final blk<LoggedInCoupeRepo> loggedInRepoProvider;
  private final blk<PreferenceStore> preferenceStoreProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * The choice is remade on every call, so a change to isActive shows up on the next get().
   */
  public CoupeRepositoryBase get() {
    // Both repositories are obtained before the preference store is consulted, so each get()
    // fetches both even though only one is returned.
    return bhl.a(module.chooseRepo(anonymousRepoProvider.b(), loggedInRepoProvider.b(), preferenceStoreProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public CoupeRepoFactory(RepoModule module,
                          blk<AnonymousCoupeRepo> anonymousRepoProvider,
                          blk<LoggedInCoupeRepo> loggedInRepoProvider,
                          blk<PreferenceStore> preferenceStoreProvider) {
    assert module != null;
    this.module = module;
    assert anonymousRepoProvider != null;
    this.anonymousRepoProvider = anonymousRepoProvider;
    assert loggedInRepoProvider != null;
    this.loggedInRepoProvider = loggedInRepoProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static bhj<CoupeRepositoryBase> create(RepoModule module, blk<AnonymousCoupeRepo> anonymousRepository, blk<LoggedInCoupeRepo> loggedInRepository, blk<PreferenceStore> preferenceStoreProvider) {
    return new CoupeRepoFactory(module, anonymousRepository, loggedInRepository, preferenceStoreProvider);
  }
}
