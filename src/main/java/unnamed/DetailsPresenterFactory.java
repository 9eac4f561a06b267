/*
 * Supplies a CoupePresenter by taking a CoupeDetailsPresenter from presenterProvider and passing
 * it through DetailsViewModule.providePresenter, which returns the same object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory {

  private final DetailsViewModule module;
  private final Provider<CoupeDetailsPresenter> presenterProvider;

  public CoupePresenter get() {
    // Each call fetches from presenterProvider and returns it as a CoupePresenter. No instance is
    // kept between calls.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public DetailsPresenterFactory(DetailsViewModule module,
                     Provider<CoupeDetailsPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<CoupePresenter> create(DetailsViewModule module, Provider<CoupeDetailsPresenter> presenterProvider) {
    return new DetailsPresenterFactory(module, presenterProvider);
  }
}
