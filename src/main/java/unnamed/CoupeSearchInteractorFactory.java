/*
 * Supplies a CoupeSearchInteractor by taking a UserDetailRequest from the provider and passing it
 * through ProfileModule.provideInteractor, which returns the request itself.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoupeSearchInteractorFactory implements Factory {
  private final ProfileModule module;

  private final Provider<UserDetailRequest> provider;

  public CoupeSearchInteractorFactory(ProfileModule module, Provider<UserDetailRequest> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider is asked on every call, so whether instances repeat depends on how that provider
   * is scoped.
   */
  public CoupeSearchInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoupeSearchInteractor> create(
      ProfileModule module, Provider<UserDetailRequest> provider) {
    return new CoupeSearchInteractorFactory(module, provider);
  }
}
