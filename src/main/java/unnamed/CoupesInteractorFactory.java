/*
 * Supplies a CoupesInteractor by taking a CoupeDetailsInteractor from the provider and passing it
 * through SplashModule.provideCoupesInteractor. Preconditions.checkNotNull turns a null result
 * into an exception carrying the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoupesInteractorFactory implements Factory {
  private final SplashModule module;

  private final Provider<CoupeDetailsInteractor> provider;

  /**
   * The null checks here are asserts, active only when the JVM enables assertions.
   */
  public CoupesInteractorFactory(SplashModule module, Provider<CoupeDetailsInteractor> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public CoupesInteractor get() {
    // CoupeDetailsInteractor is provided as CoupesInteractor; each call asks the provider again.
    return Preconditions.checkNotNull(
        module.provideCoupesInteractor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoupesInteractor> create(
      SplashModule module, Provider<CoupeDetailsInteractor> provider) {
    return new CoupesInteractorFactory(module, provider);
  }
}
