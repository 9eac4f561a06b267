package unnamed;

public final class RepoModule {
  public final CoupeRepositoryBase chooseRepo(AnonymousCoupeRepo anonymousCoupeRepo, LoggedInCoupeRepo loggedInCoupeRepo, PreferenceStore preferenceStore) {
    bnc.b(anonymousCoupeRepo, "anonymousCoupeRepo");
    bnc.b(loggedInCoupeRepo, "loggedInCoupeRepo");
    bnc.b(preferenceStore, "preferenceStore");
    // An active preference store selects the logged-in repository; otherwise the anonymous one is
    // returned.
    return preferenceStore.isActive() ? (CoupeRepositoryBase)loggedInCoupeRepo : (CoupeRepositoryBase)anonymousCoupeRepo;
  }
}
