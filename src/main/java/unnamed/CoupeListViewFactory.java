/*
 * Supplies the CoupeListView stored in CoupeListModule, throwing with the given message if getView
 * returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoupeListViewFactory implements Factory {
  private final CoupeListModule module;

  public CoupeListViewFactory(CoupeListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the same view instance on every call, since the module keeps only one.
   */
  public CoupeListView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoupeListView> create(CoupeListModule module) {
    return new CoupeListViewFactory(module);
  }
}
