package unnamed;

public final class CoupeListViewFactory implements bhj {
  private final CoupeListModule module;

  public CoupeListViewFactory(CoupeListModule module) {
    assert module != null;
    // Only with -ea.
    this.module = module;
  }

  public CoupeListView get() {
    // Returns the view CoupeListModule holds; SearchView comes from SearchViewFactory instead.
    return bhl.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<CoupeListView> create(CoupeListModule module) {
    return new CoupeListViewFactory(module);
  }
}
