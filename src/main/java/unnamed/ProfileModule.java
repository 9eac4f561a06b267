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

  public final ProfilePresenter castPresenter(ProfilePresenterImpl presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "presenter");
    return (ProfilePresenter) presenter;
  }

  /**
   * Casts a UserDetailRequest to CoupeSearchInteractor; checked at run time.
   */
  public final CoupeSearchInteractor castInteractor(UserDetailRequest interactor) {
    Intrinsics.checkParameterIsNotNull(interactor, "interactor");
    return (CoupeSearchInteractor) interactor;
  }

  public final ErrorHandler provideItemAdapter(
      ProfileView view,
      Resources resources
  ) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(resources, "resources");
    // Each call makes a new ErrorPresenter; the view must also implement LoadingView or the cast
    // throws.
    return (ErrorHandler) new ErrorPresenter(resources, (LoadingView) view);
  }
}
