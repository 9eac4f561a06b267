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
    return presenter;
  }

  public final LoginInteractor castLoginInteractor(LoginRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return interactor;
  }

  public final UserInteractor castUserInteractor(StatusRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return interactor;
  }

  public final ErrorHandler provideItemAdapter(
      LoginView view,
      Resources resources
  ) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    // A new ErrorPresenter per call.
    return new ErrorPresenter(resources, view);
  }
}
