/*
 * Returns the FavoritesView held by BookmarkViewModule, the same instance on every get(); the
 * module rejects a null view at construction, so this null check never fails.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookmarkViewFactory implements Factory {
  private final BookmarkViewModule module;

  public FavoritesView get() {
    return Preconditions.checkNotNull(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public BookmarkViewFactory(BookmarkViewModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<FavoritesView> create(BookmarkViewModule module) {
    return new BookmarkViewFactory(module);
  }
}
