/*
 * Holds a ForgotPasswordView and maps concrete types to the interfaces they implement. The
 * presenter and interactor methods return their null-checked argument. provideErrorHandler builds
 * a new ErrorPresenter from the view and resources on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class FilterViewModule {
   private final ForgotPasswordView view;

   public final ForgotPasswordView getView() {
      return this.view;
   }

   public final ForgotPasswordPresenter providePresenter(ForgotPasswordPresenterImpl presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      return presenter;
   }

   public final ForgotPasswordInteractor provideInteractor(PasswordResetRequest interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   public final ErrorHandler provideErrorHandler(ForgotPasswordView view, Resources resources) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(resources, "resources");
      // ErrorPresenter receives resources before the view, the reverse of the parameter order
      // here.
      return new ErrorPresenter(resources, view);
   }

   public FilterViewModule(ForgotPasswordView view) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }
}
