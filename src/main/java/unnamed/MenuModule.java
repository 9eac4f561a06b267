/*
 * Keeps the MenuView given at construction and returns a MenuPresenterImpl unchanged as the
 * MenuPresenter, rejecting null for either argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MenuModule {
  private final MenuView view;

  public MenuModule(MenuView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
  }

  public final MenuView getView() {
    return view;
  }

  public final MenuPresenter providePresenter(MenuPresenterImpl presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return presenter;
  }
}
