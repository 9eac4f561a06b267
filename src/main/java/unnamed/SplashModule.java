/*
 * Holds the SplashView given at construction and returns given objects unchanged under the types
 * asked for: SplashPresenterImpl as SplashPresenter, FetchAllRequest as AppConfigInteractor, and
 * CoupeDetailsInteractor as CoupesInteractor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SplashModule {
  private final SplashView view;

  /**
   * The view is null-checked once here, so getView cannot return null afterward.
   */
  public SplashModule(SplashView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
  }

  public final SplashView getView() {
    return view;
  }

  public final SplashPresenter providePresenter(SplashPresenterImpl presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return presenter;
  }

  /**
   * Both interactor methods return the request they are given under its interactor interface.
   */
  public final AppConfigInteractor provideAppConfigInteractor(FetchAllRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return interactor;
  }

  public final CoupesInteractor provideCoupesInteractor(CoupeDetailsInteractor interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return interactor;
  }
}
