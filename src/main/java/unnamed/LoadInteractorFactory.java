/*
 * Supplies a LoadInteractor by passing a LoadInteractorBase from interactorProvider through
 * DetailsViewModule.provideLoadInteractor, which returns the same object. It uses the same module
 * type as the other DetailsViewModule factories.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoadInteractorFactory implements Factory {
  private final DetailsViewModule module;
  private final Provider<LoadInteractorBase> interactorProvider;

  public LoadInteractor get() {
    // Each call fetches from interactorProvider and hands it on as a LoadInteractor. No instance
    // is kept between calls.
    return Preconditions.checkNotNull(module.provideLoadInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public LoadInteractorFactory(DetailsViewModule module,
                               Provider<LoadInteractorBase> interactorProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<LoadInteractor> create(DetailsViewModule module, Provider<LoadInteractorBase> interactorProvider) {
    return new LoadInteractorFactory(module, interactorProvider);
  }
}
