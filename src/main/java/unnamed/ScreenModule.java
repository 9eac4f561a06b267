package unnamed;

import android.content.res.Resources;

/**
 * Holds the screen view from construction; getView always returns it.
 */
public final class ScreenModule {
   private final ScreenView view;

   public final ScreenView getView() {
      return this.view;
   }

   public final ScreenPresenter castPresenter(ScreenPresenterBase presenter) {
      bnc.b(presenter, "presenter");
      return (ScreenPresenter)presenter;
   }

   public final ScreenLoader castLoader(ScreenLoaderBase interactor) {
      bnc.b(interactor, "interactor");
      return (ScreenLoader)interactor;
   }

   public final ScreenInteractor castInteractor(ScreenInteractorBase interactor) {
      bnc.b(interactor, "interactor");
      return (ScreenInteractor)interactor;
   }

   /**
    * Narrows a ScreenStateBase; any other subtype throws ClassCastException.
    */
   public final ScreenState castState(ScreenStateBase interactor) {
      bnc.b(interactor, "interactor");
      return (ScreenState)interactor;
   }

   public final ItemAdapter provideAdapter(ScreenView view, Resources resources) {
      bnc.b(view, "view");
      bnc.b(resources, "resources");
      // The screen view must also be an ItemView, or this cast throws ClassCastException.
      return (ItemAdapter)(new ErrorPresenter(resources, (ItemView)view));
   }

   public ScreenModule(ScreenView view) {
      super();
      bnc.b(view, "view");
      this.view = view;
   }
}
