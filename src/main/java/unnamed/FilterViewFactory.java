/*
 * Supplies the ForgotPasswordView that FilterViewModule.getView returns, throwing with the given
 * message when it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterViewFactory implements Factory {
  private final FilterViewModule module;

  public FilterViewFactory(FilterViewModule module) {
    assert module != null;
    this.module = module;
  }

  public ForgotPasswordView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the module in a new factory.
   */
  public static Factory<ForgotPasswordView> create(FilterViewModule module) {
    return new FilterViewFactory(module);
  }
}
