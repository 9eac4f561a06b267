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
   * Takes a RegisterPresenter and returns it as a RegisterView; a run-time cast that throws
   * ClassCastException on mismatch.
   */
  public final RegisterView castPresenter(RegisterPresenter presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return (RegisterView) presenter;
  }

  public final RegisterInteractor castInteractor(RegistrationRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return (RegisterInteractor) interactor;
  }

  public final ErrorHandler provideItemAdapter(
      RegisterScreenView view,
      Resources resources
  ) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    // A new ErrorPresenter on each call.
    return (ErrorHandler) new ErrorPresenter(resources, (LoadingView) view);
  }
}
