/*
 * Holds the CoupeDetailsView for its lifetime and provides the details dependencies. Three methods
 * return their argument unchanged under the interface type after a null check. provideErrorHandler
 * builds a new ErrorPresenter from the given view and resources on each call.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsViewModule {
   private final CoupeDetailsView view;

   public final CoupeDetailsView getView() {
      return this.view;
   }

   public final CoupePresenter providePresenter(CoupeDetailsPresenter presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      return presenter;
   }

   public final CoupeInteractor provideInteractor(DetailsInteractorBase interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   public final LoadInteractor provideLoadInteractor(LoadInteractorBase interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   public final ErrorHandler provideErrorHandler(CoupeDetailsView view, Resources resources) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(resources, "resources");
      // ErrorPresenter takes resources first and the view second, the reverse of this method's
      // parameter order.
      return new ErrorPresenter(resources, view);
   }

   public DetailsViewModule(CoupeDetailsView view) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }
}
