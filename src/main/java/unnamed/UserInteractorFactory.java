/*
 * Supplies a UserInteractor by taking a StatusRequest from the provider and passing it through
 * LoginModule.provideUserInteractor, which returns the same object. Preconditions.checkNotNull
 * throws with the given message on null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserInteractorFactory implements Factory {
  private final LoginModule module;

  private final Provider<StatusRequest> provider;

  /**
   * Both asserts act only when assertions are enabled.
   */
  public UserInteractorFactory(LoginModule module, Provider<StatusRequest> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The StatusRequest is handed on by the module as the UserInteractor.
   */
  public UserInteractor get() {
    return Preconditions.checkNotNull(
        module.provideUserInteractor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInteractor> create(
      LoginModule module, Provider<StatusRequest> provider) {
    return new UserInteractorFactory(module, provider);
  }
}
