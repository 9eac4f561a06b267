/*
 * Keeps the HomeView given at construction and returns a HomePresenterImpl unchanged as the
 * HomePresenter. Both inputs are checked for null first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HomeModule {
  private final HomeView view;

  public HomeModule(HomeView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
  }

  public final HomeView getView() {
    return view;
  }

  public final HomePresenter providePresenter(HomePresenterImpl presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return presenter;
  }
}
