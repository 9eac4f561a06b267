/*
 * Holds the FavoritesView given at construction and exposes a FavoritesPresenterImpl as a
 * FavoritesPresenter; both the view and the presenter are checked for null before use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkViewModule {
   private final FavoritesView view;

   public final FavoritesView getView() {
      return this.view;
   }

   public final FavoritesPresenter providePresenter(FavoritesPresenterImpl presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      return presenter;
   }

   public BookmarkViewModule(FavoritesView view) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }
}
