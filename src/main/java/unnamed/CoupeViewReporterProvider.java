/*
 * Dagger factory that builds a new LoadInteractorBase from the API service and the preference
 * store each time get() is called. There is no members-injection step.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoupeViewReporterProvider implements Factory {
  private final Provider<AppApi> apiServiceProvider;
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public CoupeViewReporterProvider(Provider<AppApi> apiServiceProvider, Provider<PreferenceStore> preferenceStoreProvider) {  
    // These asserts run only when Java assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public LoadInteractorBase get() {
    // Both providers are asked again on each call, so every get() returns a separate instance.
    return new LoadInteractorBase(apiServiceProvider.get(), preferenceStoreProvider.get());
  }

  public static Factory<LoadInteractorBase> create(Provider<AppApi> apiServiceProvider, Provider<PreferenceStore> preferenceStoreProvider){
    return new CoupeViewReporterProvider(apiServiceProvider, preferenceStoreProvider);
  }
}
