/*
 * Supplies a ProfilePresenter. Each get() takes a ProfilePresenterImpl from the provider, passes
 * it through ProfileModule.providePresenter, which returns it unchanged, and rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory {
  private final ProfileModule module;

  private final Provider<ProfilePresenterImpl> provider;

  /**
   * The asserts guard against null only when assertions are enabled at runtime.
   */
  public ProfilePresenterFactory(ProfileModule module, Provider<ProfilePresenterImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public ProfilePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePresenter> create(
      ProfileModule module, Provider<ProfilePresenterImpl> provider) {
    return new ProfilePresenterFactory(module, provider);
  }
}
