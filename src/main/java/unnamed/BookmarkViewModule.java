package unnamed;

/**
 * Holds the view passed in; getView returns that same instance on every call.
 */
public final class BookmarkViewModule {
   private final BookmarkView view;

   public final BookmarkView getView() {
      return this.view;
   }

   public final BookmarkPresenter castPresenter(BookmarkPresenterBase presenter) {
      bnc.b(presenter, "presenter");
      return (BookmarkPresenter)presenter;
   }

   public BookmarkViewModule(BookmarkView view) {
      super();
      bnc.b(view, "view");
      this.view = view;
   }
}
