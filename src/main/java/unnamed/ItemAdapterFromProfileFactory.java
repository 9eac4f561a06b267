/*
 * Builds an ErrorHandler for the profile screen. get() takes a ProfileView and Resources from
 * their providers, evaluated in that order, and ProfileModule.provideErrorHandler wraps them in a
 * new ErrorPresenter on every call.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemAdapterFromProfileFactory implements Factory {
  private final ProfileModule module;

  private final Provider<ProfileView> provider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The asserts run only with assertions enabled.
   */
  public ItemAdapterFromProfileFactory(
      ProfileModule module, Provider<ProfileView> provider, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Preconditions.checkNotNull throws with the fixed message if the module ever returns null.
   */
  public ErrorHandler get() {
    return Preconditions.checkNotNull(
        module.provideErrorHandler(provider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(
      ProfileModule module, Provider<ProfileView> provider, Provider<Resources> resourcesProvider) {
    return new ItemAdapterFromProfileFactory(module, provider, resourcesProvider);
  }
}
