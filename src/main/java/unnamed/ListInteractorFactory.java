/*
 * Supplies a CreationUploadLoadable by passing a ListInteractorBase from interactorProvider
 * through ListViewModule.provideInteractor, which returns the same object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListInteractorFactory implements Factory {
  private final ListViewModule module;
  private final Provider<ListInteractorBase> interactorProvider;

  public CreationUploadLoadable get() {
    // Each call fetches from interactorProvider and hands it on as a CreationUploadLoadable.
    // Nothing is cached.
    return Preconditions.checkNotNull(module.provideInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ListInteractorFactory(ListViewModule module,
                     Provider<ListInteractorBase> interactorProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<CreationUploadLoadable> create(ListViewModule module, Provider<ListInteractorBase> interactorProvider) {
    return new ListInteractorFactory(module, interactorProvider);
  }
}
