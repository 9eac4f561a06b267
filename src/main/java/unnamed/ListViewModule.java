package unnamed;

import android.content.res.Resources;

/**
 * Holds the view given at construction; getView always returns that instance.
 */
public final class ListViewModule {
   private final ListScreenView view;

   public final ListScreenView getView() {
      return this.view;
   }

   public final ListPresenter castPresenter(ListPresenterBase presenter) {
      bnc.b(presenter, "presenter");
      return (ListPresenter)presenter;
   }

   public final ListInteractor castInteractor(ListInteractorBase interactor) {
      bnc.b(interactor, "interactor");
      return (ListInteractor)interactor;
   }

   public final ItemAdapter provideAdapter(ListScreenView view, Resources resources) {
      bnc.b(view, "view");
      bnc.b(resources, "resources");
      // Throws ClassCastException if the list view is not also an ItemView.
      return (ItemAdapter)(new ErrorPresenter(resources, (ItemView)view));
   }

   public ListViewModule(ListScreenView view) {
      super();
      bnc.b(view, "view");
      this.view = view;
   }
}
