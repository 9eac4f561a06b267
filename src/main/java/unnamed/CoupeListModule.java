package unnamed;

public final class CoupeListModule {
  private final CoupeListView view;

  public CoupeListModule(CoupeListView view) {
    bnc.b(view, "view");
    this.view = view;
  }

  public final CoupeListView getView() {
    return view;
  }

  public final SearchView castPresenter(SearchPresenter presenter) {
    bnc.b(presenter, "presenter");
    // Run-time cast from SearchPresenter to SearchView; a mismatch throws ClassCastException.
    return (SearchView) presenter;
  }
}
