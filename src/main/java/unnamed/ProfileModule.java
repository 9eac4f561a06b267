package unnamed;

import android.content.res.Resources;

public final class ProfileModule {
  private final ProfileView view;

  public ProfileModule(ProfileView view) {
    bnc.b(view, "view");
    this.view = view;
  }

  public final ProfileView getView() {
    return view;
  }

  public final ProfilePresenter castPresenter(ProfilePresenterImpl presenter) {
    bnc.b(presenter, "presenter");
    return (ProfilePresenter) presenter;
  }

  /**
   * Casts a UserDetailRequest to CoupeSearchInteractor; checked at run time.
   */
  public final CoupeSearchInteractor castInteractor(UserDetailRequest interactor) {
    bnc.b(interactor, "interactor");
    return (CoupeSearchInteractor) interactor;
  }

  public final ItemAdapter provideItemAdapter(
      ProfileView view,
      Resources resources
  ) {
    bnc.b(view, "view");
    bnc.b(resources, "resources");
    // Each call makes a new ErrorPresenter; the view must also implement ItemView or the cast
    // throws.
    return (ItemAdapter) new ErrorPresenter(resources, (ItemView) view);
  }
}
