/*
 * Supplies the CoupeRepo picked by CoupeRepoModule.chooseRepo from an anonymous repo, a logged-in
 * repo and the preference store. get() reads all three providers on every call, in that order, and
 * only then calls chooseRepo. As a result, both repository providers are invoked each time,
 * whichever result is returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepoModule_CoupeRepoFactory implements Factory {
  private final CoupeRepoModule module;
  private final Provider<AnonymousCoupeRepo> anonymousRepoProvider;
  private final Provider<LoggedInCoupeRepo> loggedInRepoProvider;
  private final Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * The choice is remade on every call, so a change to isSignedIn shows up on the next get().
   */
  public CoupeRepo get() {
    // If either repository provider throws, for example on a null dependency inside
    // PreferencesModule, chooseRepo is never reached, even if the other repository would have been
    // returned.
    return Preconditions.checkNotNull(module.chooseRepo(anonymousRepoProvider.get(), loggedInRepoProvider.get(), preferenceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public RepoModule_CoupeRepoFactory(CoupeRepoModule module,
                          Provider<AnonymousCoupeRepo> anonymousRepoProvider,
                          Provider<LoggedInCoupeRepo> loggedInRepoProvider,
                          Provider<PreferenceStore> preferenceStoreProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert anonymousRepoProvider != null;
    this.anonymousRepoProvider = anonymousRepoProvider;
    assert loggedInRepoProvider != null;
    this.loggedInRepoProvider = loggedInRepoProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static Factory<CoupeRepo> create(CoupeRepoModule module, Provider<AnonymousCoupeRepo> anonymousRepoProvider, Provider<LoggedInCoupeRepo> loggedInRepoProvider, Provider<PreferenceStore> preferenceStoreProvider) {
    return new RepoModule_CoupeRepoFactory(module, anonymousRepoProvider, loggedInRepoProvider, preferenceStoreProvider);
  }
}
