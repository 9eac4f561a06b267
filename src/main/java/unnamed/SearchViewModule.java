package unnamed;

/**
 * Holds the view passed in; getView returns that same instance on every call.
 */
public final class SearchViewModule {
   private final SearchScreenView view;

   public final SearchScreenView getView() {
      return this.view;
   }

   public final SearchPresenter castPresenter(SearchPresenterBase presenter) {
      bnc.b(presenter, "presenter");
      return (SearchPresenter)presenter;
   }

   public SearchViewModule(SearchScreenView view) {
      super();
      bnc.b(view, "view");
      this.view = view;
   }
}
