package unnamed;

public final class SplashModule {
  private final SplashView view;

  public SplashModule(SplashView view) {
    bnc.b(view, "view");
    this.view = view;
  }

  public final SplashView getView() {
    return view;
  }

  public final SplashPresenter castPresenter(SplashPresenterImpl presenter) {
    bnc.b(presenter, "presenter");
    return (SplashPresenter) presenter;
  }

  /**
   * Both interactor methods are plain run-time casts; a wrong argument type throws
   * ClassCastException.
   */
  public final AppConfigInteractor castAppConfigInteractor(FetchAllRequest interactor) {
    bnc.b(interactor, "interactor");
    return (AppConfigInteractor) interactor;
  }

  public final CoupesInteractor castCoupesInteractor(CoupeDetailsInteractor interactor) {
    bnc.b(interactor, "interactor");
    return (CoupesInteractor) interactor;
  }
}
