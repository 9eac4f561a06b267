/*
 * Supplies the single RegisterScreenView held by RegisterModule, throwing with the given message
 * if getView returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterScreenViewFactory implements Factory {
  private final RegisterModule module;

  public RegisterScreenViewFactory(RegisterModule module) {
    assert module != null;
    this.module = module;
  }

  public RegisterScreenView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory, with no other setup.
   */
  public static Factory<RegisterScreenView> create(RegisterModule module) {
    return new RegisterScreenViewFactory(module);
  }
}
