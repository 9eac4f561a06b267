/*
 * Supplies a SplashPresenter. Each get() takes a SplashPresenterImpl from the provider, passes it
 * through SplashModule.providePresenter, which returns it unchanged, and rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory {
  private final SplashModule module;

  private final Provider<SplashPresenterImpl> provider;

  /**
   * The asserts guard against null only when assertions are enabled at runtime.
   */
  public SplashPresenterFactory(SplashModule module, Provider<SplashPresenterImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public SplashPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(
      SplashModule module, Provider<SplashPresenterImpl> provider) {
    return new SplashPresenterFactory(module, provider);
  }
}
