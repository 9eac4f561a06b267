package unnamed;

import android.content.res.Resources;

public final class RegisterModule {
  private final RegisterScreenView view;

  public RegisterModule(RegisterScreenView view) {
    bnc.b(view, "view");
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
    bnc.b(presenter, "presenter");
    return (RegisterView) presenter;
  }

  public final RegisterInteractor castInteractor(RegistrationRequest interactor) {
    bnc.b(interactor, "interactor");
    return (RegisterInteractor) interactor;
  }

  public final ItemAdapter provideItemAdapter(
      RegisterScreenView view,
      Resources resources
  ) {
    bnc.b(view, "view");
    bnc.b(resources, "resources");
    // A new ErrorPresenter on each call.
    return (ItemAdapter) new ErrorPresenter(resources, (ItemView) view);
  }
}
