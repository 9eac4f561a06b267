package unnamed;

public final class ListViewFactory implements bhj {
  private final ListViewModule module;

  @Override
  public Object b() {
    return get();
  }

  public ListScreenView get() {
    // Always yields the view the module was built with, shared by every caller.
    return bhl.a(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ListViewFactory(ListViewModule module) {
    assert module != null;
    this.module = module;
  }

  public static bhj<ListScreenView> create(ListViewModule module) {
    return new ListViewFactory(module);
  }
}
