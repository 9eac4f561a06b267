/*
 * Supplies the single HomeView held by HomeModule, throwing with the given message if it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory {
  private final HomeModule module;

  public HomeViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  public HomeView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory, with no other setup.
   */
  public static Factory<HomeView> create(HomeModule module) {
    return new HomeViewFactory(module);
  }
}
