package unnamed;

import android.content.res.Resources;

public final class LoginModule {
  private final LoginView view;

  public LoginModule(LoginView view) {
    bnc.b(view, "view");
    this.view = view;
  }

  public final LoginView getView() {
    return view;
  }

  public final LoginPresenter castPresenter(LoginPresenterImpl presenter) {
    bnc.b(presenter, "presenter");
    return (LoginPresenter) presenter;
  }

  /**
   * Both interactor casts are checked at run time and throw ClassCastException on a mismatch.
   */
  public final LoginInteractor castLoginInteractor(LoginRequest interactor) {
    bnc.b(interactor, "interactor");
    return (LoginInteractor) interactor;
  }

  public final UserInteractor castUserInteractor(StatusRequest interactor) {
    bnc.b(interactor, "interactor");
    return (UserInteractor) interactor;
  }

  public final ItemAdapter provideItemAdapter(
      LoginView view,
      Resources resources
  ) {
    bnc.b(view, "view");
    bnc.b(resources, "resources");
    // A new ErrorPresenter per call; view must implement ItemView and ErrorPresenter must be an
    // ItemAdapter, else ClassCastException.
    return (ItemAdapter) new ErrorPresenter(resources, (ItemView) view);
  }
}
