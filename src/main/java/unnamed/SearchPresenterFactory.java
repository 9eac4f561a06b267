/*
 * Supplies a FiltersPresenter by passing a FiltersPresenterImpl from presenterProvider through
 * SearchViewModule.providePresenter, which returns the same object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory {

  private final SearchViewModule module;
  private final Provider<FiltersPresenterImpl> presenterProvider;

  public FiltersPresenter get() {
    // Each call fetches from presenterProvider and hands the presenter on as the
    // FiltersPresenter. Nothing is cached.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SearchPresenterFactory(SearchViewModule module,
                         Provider<FiltersPresenterImpl> presenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider fails in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<FiltersPresenter> create(SearchViewModule module, Provider<FiltersPresenterImpl> presenterProvider) {
    return new SearchPresenterFactory(module, presenterProvider);
  }
}
