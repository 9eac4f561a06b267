/*
 * Supplies a CreationUploadPresenter by passing a CreationUploadPresenterImpl from
 * presenterProvider through ListViewModule.providePresenter, which returns it unchanged.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListPresenterFactory implements Factory {

  private final ListViewModule module;
  private final Provider<CreationUploadPresenterImpl> presenterProvider;

  public CreationUploadPresenter get() {
    // Each call fetches from presenterProvider and hands it on as a CreationUploadPresenter.
    // Nothing is cached.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ListPresenterFactory(ListViewModule module,
                          Provider<CreationUploadPresenterImpl> presenterProvider) {
    // Enforced only with assertions enabled; otherwise a null presenterProvider fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<CreationUploadPresenter> create(ListViewModule module, Provider<CreationUploadPresenterImpl> presenterProvider) {
    return new ListPresenterFactory(module, presenterProvider);
  }
}
