/*
 * Supplies a LoginInteractor by passing a LoginRequest from the provider through
 * LoginModule.provideLoginInteractor, which returns the same object under the interactor type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginInteractorFactory implements Factory {
  private final LoginModule module;

  private final Provider<LoginRequest> provider;

  /**
   * The asserts check only when assertions are enabled.
   */
  public LoginInteractorFactory(LoginModule module, Provider<LoginRequest> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call hands on whatever the provider returns at that moment.
   */
  public LoginInteractor get() {
    // checkNotNull throws with the given message if the module yields null.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginInteractor> create(
      LoginModule module, Provider<LoginRequest> provider) {
    return new LoginInteractorFactory(module, provider);
  }
}
