/*
 * Builds an AnonymousCoupeRepo from the current PreferenceStore: get() reads
 * preferenceStoreProvider and hands the store to PreferencesModule.createAnonymousRepo, which
 * constructs a new repo each time.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnonymousCoupeRepoFactory implements Factory {
  private final PreferencesModule module;
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public AnonymousCoupeRepo get() {
    // This null check cannot fire, because createAnonymousRepo either throws on a null store or
    // returns a freshly constructed object.
    return Preconditions.checkNotNull(this.module.createAnonymousRepo(this.preferenceStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public AnonymousCoupeRepoFactory(PreferencesModule module,
                                   Provider<PreferenceStore> preferenceStoreProvider) {
    assert module != null;
    this.module = module;
    assert preferenceStoreProvider != null;

    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static Factory<AnonymousCoupeRepo> create(PreferencesModule module,
                                               Provider<PreferenceStore> preferenceStoreProvider) {
    return new AnonymousCoupeRepoFactory(module, preferenceStoreProvider);
  }
}
