package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the screen view from construction; getView always returns it.
 */
public final class ScreenModule {
   private final ProfileEditView view;

   public final ProfileEditView getView() {
      return this.view;
   }

   public final EditProfilePresenter castPresenter(ProfileEditPresenter presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      return (EditProfilePresenter)presenter;
   }

   public final PublicInfoInteractor castLoader(ProfileUpdateRequest interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return (PublicInfoInteractor)interactor;
   }

   public final PrivateInfoInteractor castInteractor(UploadFormRequest interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return (PrivateInfoInteractor)interactor;
   }

   /**
    * Narrows a ScreenStateBase; any other subtype throws ClassCastException.
    */
   public final PageRequestInteractor castState(ScreenStateBase interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return (PageRequestInteractor)interactor;
   }

   public final ErrorHandler provideAdapter(ProfileEditView view, Resources resources) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(resources, "resources");
      // The screen view must also be a LoadingView, or this cast throws ClassCastException.
      return (ErrorHandler)(new ErrorPresenter(resources, (LoadingView)view));
   }

   public ScreenModule(ProfileEditView view) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }
}
