/*
 * Holds a CreationUploadView and maps concrete types to their interfaces. The presenter and
 * interactor methods return their null-checked argument unchanged. provideErrorHandler creates a
 * new ErrorPresenter per call.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ListViewModule {
   private final CreationUploadView view;

   public final CreationUploadView getView() {
      return this.view;
   }

   public final CreationUploadPresenter providePresenter(CreationUploadPresenterImpl presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      return presenter;
   }

   public final CreationUploadLoadable provideInteractor(ListInteractorBase interactor) {
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      return interactor;
   }

   public final ErrorHandler provideErrorHandler(CreationUploadView view, Resources resources) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(resources, "resources");
      // Arguments are passed to ErrorPresenter as resources then view, the opposite order of this
      // method's parameters.
      return new ErrorPresenter(resources, view);
   }

   public ListViewModule(CreationUploadView view) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }
}
