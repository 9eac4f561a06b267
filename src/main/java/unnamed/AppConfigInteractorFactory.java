/*
 * Supplies an AppConfigInteractor by taking a FetchAllRequest from the injected provider and
 * passing it through SplashModule.provideAppConfigInteractor, then rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppConfigInteractorFactory implements Factory {
  private final SplashModule module;

  private final Provider<FetchAllRequest> provider;

  /**
   * The asserts check for null only when the JVM runs with assertions enabled. Otherwise a null
   * module or provider fails later, inside get().
   */
  public AppConfigInteractorFactory(SplashModule module, Provider<FetchAllRequest> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public AppConfigInteractor get() {
    // SplashModule provides the FetchAllRequest as the AppConfigInteractor; nothing is cached
    // between calls.
    return Preconditions.checkNotNull(
        module.provideAppConfigInteractor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfigInteractor> create(
      SplashModule module, Provider<FetchAllRequest> provider) {
    return new AppConfigInteractorFactory(module, provider);
  }
}
