/*
 * Holds the CoupeListView it was built with and hands out a SearchPresenter as the SearchView.
 * Both the constructor and providePresenter reject null arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoupeListModule {
  private final CoupeListView view;

  public CoupeListModule(CoupeListView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
  }

  public final CoupeListView getView() {
    return view;
  }

  public final SearchView providePresenter(SearchPresenter presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return presenter;
  }
}
