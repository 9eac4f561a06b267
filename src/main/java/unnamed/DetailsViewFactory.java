/*
 * Returns the CoupeDetailsView stored in DetailsViewModule, the same instance on every get(); the
 * module refuses a null view when built, so the null check cannot fail.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsViewFactory implements Factory {
  private final DetailsViewModule module;

  public CoupeDetailsView get() {
    return Preconditions.checkNotNull(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public DetailsViewFactory(DetailsViewModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<CoupeDetailsView> create(DetailsViewModule module) {
    return new DetailsViewFactory(module);
  }
}
