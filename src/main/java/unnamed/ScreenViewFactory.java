/*
 * Returns the ProfileEditView held by ScreenModule, the same instance on each get(); the module
 * rejects a null view when built, so this null check cannot fail.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenViewFactory implements Factory {
  private final ScreenModule module;

  public ProfileEditView get() {
    return Preconditions.checkNotNull(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenViewFactory(ScreenModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ProfileEditView> create(ScreenModule module) {
    return new ScreenViewFactory(module);
  }
}
