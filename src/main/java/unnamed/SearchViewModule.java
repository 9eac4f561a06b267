/*
 * Holds the ItemListView given at construction and exposes a FiltersPresenterImpl as a
 * FiltersPresenter, null-checking both the view and the presenter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModule {
   private final ItemListView view;

   public final ItemListView getView() {
      return this.view;
   }

   public final FiltersPresenter providePresenter(FiltersPresenterImpl presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      return presenter;
   }

   public SearchViewModule(ItemListView view) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }
}
