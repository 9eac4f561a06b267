/*
 * Holds the RegisterScreenView given at construction and adapts other objects to the requested
 * types. A RegisterPresenter is returned as a RegisterView and a RegistrationRequest as a
 * RegisterInteractor. provideErrorHandler makes a new ErrorPresenter from Resources and a
 * RegisterScreenView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class RegisterModule {
  private final RegisterScreenView view;

  public RegisterModule(RegisterScreenView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
  }

  public final RegisterScreenView getView() {
    return view;
  }

  /**
   * Takes a RegisterPresenter and returns it as a RegisterView.
   */
  public final RegisterView providePresenter(RegisterPresenter presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return presenter;
  }

  public final RegisterInteractor provideInteractor(RegistrationRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return interactor;
  }

  /**
   * Unlike the other provide methods here, this one creates a new object, and each call returns a
   * new ErrorPresenter.
   */
  public final ErrorHandler provideErrorHandler(
      RegisterScreenView view,
      Resources resources
  ) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    return new ErrorPresenter(resources, view);
  }
}
