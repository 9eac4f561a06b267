/*
 * Supplies a LoginPresenter by passing a LoginPresenterImpl from the provider through
 * LoginModule.providePresenter, which returns it unchanged, and rejects a null result with the
 * given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory {
  private final LoginModule module;

  private final Provider<LoginPresenterImpl> provider;

  /**
   * The null checks here are asserts, skipped unless assertions are enabled.
   */
  public LoginPresenterFactory(LoginModule module, Provider<LoginPresenterImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public LoginPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(
      LoginModule module, Provider<LoginPresenterImpl> provider) {
    return new LoginPresenterFactory(module, provider);
  }
}
