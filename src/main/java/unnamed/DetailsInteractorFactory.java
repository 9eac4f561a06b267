/*
 * Supplies a CoupeInteractor by taking a DetailsInteractorBase from interactorProvider and passing
 * it through DetailsViewModule.provideInteractor, which hands back the same object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailsInteractorFactory implements Factory {
  private final DetailsViewModule module;
  private final Provider<DetailsInteractorBase> interactorProvider;

  public CoupeInteractor get() {
    // Each call fetches from interactorProvider and returns it as a CoupeInteractor. No instance is
    // kept between calls.
    return Preconditions.checkNotNull(module.provideInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public DetailsInteractorFactory(DetailsViewModule module,
                                  Provider<DetailsInteractorBase> interactorProvider) {
    // These asserts are skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<CoupeInteractor> create(DetailsViewModule module, Provider<DetailsInteractorBase> interactorProvider) {
    return new DetailsInteractorFactory(module, interactorProvider);
  }
}
