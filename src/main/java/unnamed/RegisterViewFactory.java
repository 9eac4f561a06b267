/*
 * Supplies a RegisterView by taking a RegisterPresenter from the provider and passing it through
 * RegisterModule.providePresenter, which hands back the presenter itself under the RegisterView
 * type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterViewFactory implements Factory {
  private final RegisterModule module;

  private final Provider<RegisterPresenter> provider;

  /**
   * The asserts check the arguments only when assertions are enabled. Otherwise a null module
   * fails on the first get().
   */
  public RegisterViewFactory(RegisterModule module, Provider<RegisterPresenter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public RegisterView get() {
    // The RegisterView comes from the presenter provider via providePresenter, not from getView().
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterView> create(
      RegisterModule module, Provider<RegisterPresenter> provider) {
    return new RegisterViewFactory(module, provider);
  }
}
