/*
 * Holds a ProfileEditView and maps concrete types to the interfaces that consumers ask for. Four
 * methods return their null-checked argument unchanged, and provideErrorHandler builds a new
 * ErrorPresenter per call. The view is fixed at construction and getView returns it as-is.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenModule {
   private final ProfileEditView view;

   public final ProfileEditView getView() {
      return this.view;
   }

   public final EditProfilePresenter providePresenter(ProfileEditPresenter presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      return presenter;
   }

   public final PublicInfoInteractor providePublicInfoInteractor(ProfileUpdateRequest interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   public final PrivateInfoInteractor providePrivateInfoInteractor(UploadFormRequest interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   /**
    * Provides the ScreenStateBase, which deletes creations, as the PageRequestInteractor.
    */
   public final PageRequestInteractor providePageRequestInteractor(ScreenStateBase interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   public final ErrorHandler provideErrorHandler(ProfileEditView view, Resources resources) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(resources, "resources");
      // ErrorPresenter receives resources before the view, the reverse of this method's
      // parameters.
      return new ErrorPresenter(resources, view);
   }

   public ScreenModule(ProfileEditView view) {
      super();
      // Rejecting a null view here is what keeps ScreenViewFactory's null check from ever failing.
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }
}
