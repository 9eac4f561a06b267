/*
 * Supplies the single ProfileView held by ProfileModule, throwing with the given message if it is
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewFactory implements Factory {
  private final ProfileModule module;

  public ProfileViewFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  public ProfileView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory, with no other setup.
   */
  public static Factory<ProfileView> create(ProfileModule module) {
    return new ProfileViewFactory(module);
  }
}
