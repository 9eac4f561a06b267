/*
 * Supplies the single SplashView held by SplashModule, throwing with the given message if it is
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewFactory implements Factory {
  private final SplashModule module;

  public SplashViewFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  public SplashView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory, with no other setup.
   */
  public static Factory<SplashView> create(SplashModule module) {
    return new SplashViewFactory(module);
  }
}
