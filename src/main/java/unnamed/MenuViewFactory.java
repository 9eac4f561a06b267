/*
 * Supplies the single MenuView held by MenuModule, throwing with the given message if it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuViewFactory implements Factory {
  private final MenuModule module;

  public MenuViewFactory(MenuModule module) {
    assert module != null;
    this.module = module;
  }

  public MenuView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory, with no other setup.
   */
  public static Factory<MenuView> create(MenuModule module) {
    return new MenuViewFactory(module);
  }
}
