/*
 * Supplies the LoginView kept by LoginModule. The module already rejects a null view at
 * construction, and checkNotNull repeats the check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  public LoginView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory.
   */
  public static Factory<LoginView> create(LoginModule module) {
    return new LoginViewFactory(module);
  }
}
