package unnamed;

public final class MenuModule {
  private final MenuView view;

  public MenuModule(MenuView view) {
    bnc.b(view, "view");
    this.view = view;
  }

  public final MenuView getView() {
    return view;
  }

  public final MenuPresenter castPresenter(MenuPresenterImpl presenter) {
    bnc.b(presenter, "presenter");
    // Checked cast at run time; mismatched types throw ClassCastException.
    return (MenuPresenter) presenter;
  }
}
