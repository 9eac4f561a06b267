package unnamed;

import android.content.res.Resources;

/**
 * Holds the view given at construction; getView always returns that instance.
 */
public final class FilterViewModule {
   private final FilterView view;

   public final FilterView getView() {
      return this.view;
   }

   public final FilterPresenter castPresenter(FilterPresenterBase presenter) {
      bnc.b(presenter, "presenter");
      return (FilterPresenter)presenter;
   }

   public final FilterInteractor castInteractor(FilterInteractorBase interactor) {
      bnc.b(interactor, "interactor");
      return (FilterInteractor)interactor;
   }

   public final ItemAdapter provideAdapter(FilterView view, Resources resources) {
      bnc.b(view, "view");
      bnc.b(resources, "resources");
      // Throws ClassCastException if the filter view is not also an ItemView.
      return (ItemAdapter)(new ErrorPresenter(resources, (ItemView)view));
   }

   public FilterViewModule(FilterView view) {
      super();
      bnc.b(view, "view");
      this.view = view;
   }
}
