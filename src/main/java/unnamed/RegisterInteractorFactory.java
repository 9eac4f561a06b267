/*
 * Supplies a RegisterInteractor by taking a RegistrationRequest from the provider on every get()
 * and passing it through RegisterModule.provideInteractor, which returns it unchanged. A null
 * result throws with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterInteractorFactory implements Factory {
  private final RegisterModule module;

  private final Provider<RegistrationRequest> provider;

  /**
   * The asserts guard the arguments only when assertions are enabled.
   */
  public RegisterInteractorFactory(RegisterModule module, Provider<RegistrationRequest> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public RegisterInteractor get() {
    // The RegistrationRequest is handed on as the RegisterInteractor.
    return Preconditions.checkNotNull(
        module.provideInteractor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterInteractor> create(
      RegisterModule module, Provider<RegistrationRequest> provider) {
    return new RegisterInteractorFactory(module, provider);
  }
}
