package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class LoginModule {
  private final LoginView view;

  public LoginModule(LoginView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
  }

  public final LoginView getView() {
    return view;
  }

  public final LoginPresenter castPresenter(LoginPresenterImpl presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return (LoginPresenter) presenter;
  }

  /**
   * Both interactor casts are checked at run time and throw ClassCastException on a mismatch.
   */
  public final LoginInteractor castLoginInteractor(LoginRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return (LoginInteractor) interactor;
  }

  public final UserInteractor castUserInteractor(StatusRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return (UserInteractor) interactor;
  }

  public final ErrorHandler provideItemAdapter(
      LoginView view,
      Resources resources
  ) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    // A new ErrorPresenter per call; view must implement LoadingView and ErrorPresenter must be an
    // ErrorHandler, else ClassCastException.
    return (ErrorHandler) new ErrorPresenter(resources, (LoadingView) view);
  }
}
