/*
 * Supplies an EditProfilePresenter by passing a ProfileEditPresenter from presenterProvider
 * through ScreenModule.providePresenter, which returns the same object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory {

  private final ScreenModule module;
  private final Provider<ProfileEditPresenter> presenterProvider;

  public EditProfilePresenter get() {
    // Each call fetches from presenterProvider and hands the presenter on as the
    // EditProfilePresenter. Nothing is cached.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenPresenterFactory(ScreenModule module,
                                Provider<ProfileEditPresenter> presenterProvider) {
    // Enforced only with assertions on; otherwise a null presenterProvider fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<EditProfilePresenter> create(ScreenModule module, Provider<ProfileEditPresenter> presenterProvider) {
    return new ScreenPresenterFactory(module, presenterProvider);
  }
}
