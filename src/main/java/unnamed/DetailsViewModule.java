package unnamed;

import android.content.res.Resources;

/**
 * Holds the one view given at construction; getView returns that same instance every time.
 */
public final class DetailsViewModule {
   private final DetailsView view;

   public final DetailsView getView() {
      return this.view;
   }

   public final DetailsPresenter castPresenter(DetailsPresenterBase presenter) {
      bnc.b(presenter, "presenter");
      return (DetailsPresenter)presenter;
   }

   public final DetailsInteractor castInteractor(DetailsInteractorBase interactor) {
      bnc.b(interactor, "interactor");
      return (DetailsInteractor)interactor;
   }

   public final LoadInteractor castLoadInteractor(LoadInteractorBase interactor) {
      bnc.b(interactor, "interactor");
      return (LoadInteractor)interactor;
   }

   public final ItemAdapter provideAdapter(DetailsView view, Resources resources) {
      bnc.b(view, "view");
      bnc.b(resources, "resources");
      // The view must also be an ItemView, or this cast throws ClassCastException before any
      // adapter is built.
      return (ItemAdapter)(new ErrorPresenter(resources, (ItemView)view));
   }

   public DetailsViewModule(DetailsView view) {
      super();
      bnc.b(view, "view");
      this.view = view;
   }
}
