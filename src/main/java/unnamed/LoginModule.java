/*
 * Holds the LoginView it is built with and converts given implementations to their interface
 * types. The presenter, a LoginRequest as LoginInteractor and a StatusRequest as UserInteractor
 * each come back unchanged. provideErrorHandler builds an ErrorPresenter from Resources and a
 * LoginView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class LoginModule {
  private final LoginView view;

  /**
   * The view is checked for null here and never reassigned, so getView never returns null.
   */
  public LoginModule(LoginView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
  }

  public final LoginView getView() {
    return view;
  }

  public final LoginPresenter providePresenter(LoginPresenterImpl presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return presenter;
  }

  public final LoginInteractor provideLoginInteractor(LoginRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return interactor;
  }

  public final UserInteractor provideUserInteractor(StatusRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return interactor;
  }

  /**
   * The view parameter is separate from the stored view field.
   */
  public final ErrorHandler provideErrorHandler(
      LoginView view,
      Resources resources
  ) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    // A new ErrorPresenter per call.
    return new ErrorPresenter(resources, view);
  }
}
