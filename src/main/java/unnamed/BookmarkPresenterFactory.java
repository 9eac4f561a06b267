/*
 * Supplies a FavoritesPresenter by passing a FavoritesPresenterImpl from presenterProvider through
 * BookmarkViewModule.providePresenter, which returns it unchanged.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookmarkPresenterFactory implements Factory {

  private final BookmarkViewModule module;
  private final Provider<FavoritesPresenterImpl> presenterProvider;

  public FavoritesPresenter get() {
    // Each call fetches from presenterProvider and hands it on as a FavoritesPresenter. No
    // instance is kept between calls.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public BookmarkPresenterFactory(BookmarkViewModule module,
                         Provider<FavoritesPresenterImpl> presenterProvider) {
    // These checks run only with assertions enabled; otherwise a null presenterProvider surfaces
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<FavoritesPresenter> create(BookmarkViewModule module, Provider<FavoritesPresenterImpl> presenterProvider) {
    return new BookmarkPresenterFactory(module, presenterProvider);
  }
}
