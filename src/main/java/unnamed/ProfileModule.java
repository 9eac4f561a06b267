/*
 * Holds the ProfileView given at construction and maps implementations onto the interfaces others
 * ask for. A ProfilePresenterImpl is returned as ProfilePresenter and a UserDetailRequest as
 * CoupeSearchInteractor, both unchanged. It also builds a fresh ErrorHandler from Resources and a
 * ProfileView.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileModule {
  private final ProfileView view;

  public ProfileModule(ProfileView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.view = view;
  }

  public final ProfileView getView() {
    return view;
  }

  public final ProfilePresenter providePresenter(ProfilePresenterImpl presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return presenter;
  }

  /**
   * Provides the UserDetailRequest as the CoupeSearchInteractor.
   */
  public final CoupeSearchInteractor provideInteractor(UserDetailRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return interactor;
  }

  /**
   * Both arguments are checked before construction. The view passed in need not be the stored one.
   */
  public final ErrorHandler provideErrorHandler(
      ProfileView view,
      Resources resources
  ) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    // Each call makes a new ErrorPresenter.
    return new ErrorPresenter(resources, view);
  }
}
