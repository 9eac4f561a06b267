/*
 * Supplies a PreferenceStore by reading AppPreferences from configProvider and passing it to
 * AppModule.providePreferenceStore; both the provider and the module are consulted again on every
 * get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory {
  private final AppModule module;
  private final Provider<AppPreferences> configProvider;

  public PreferenceStore get() {
    // A null from providePreferenceStore surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(this.module.providePreferenceStore(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public PreferenceStoreFactory(AppModule module,
                                Provider<AppPreferences> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;

    this.configProvider = configProvider;
  }

  public static Factory<PreferenceStore> create(AppModule module,
                                            Provider<AppPreferences> configProvider) {
    return new PreferenceStoreFactory(module, configProvider);
  }
}
