package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SplashModule {
  private final SplashView view;

  public SplashModule(SplashView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
  }

  public final SplashView getView() {
    return view;
  }

  public final SplashPresenter castPresenter(SplashPresenterImpl presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return (SplashPresenter) presenter;
  }

  /**
   * Both interactor methods are plain run-time casts; a wrong argument type throws
   * ClassCastException.
   */
  public final AppConfigInteractor castAppConfigInteractor(FetchAllRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return (AppConfigInteractor) interactor;
  }

  public final CoupesInteractor castCoupesInteractor(CoupeDetailsInteractor interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return (CoupesInteractor) interactor;
  }
}
