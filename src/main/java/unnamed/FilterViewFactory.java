package unnamed;

public final class FilterViewFactory implements bhj {
  private final FilterViewModule module;

  public FilterViewFactory(FilterViewModule module) {
    // Only enforced with -ea; a null module otherwise throws on the first get().
    assert module != null;
    this.module = module;
  }

  public FilterView get() {
    return bhl.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<FilterView> create(FilterViewModule module) {
    return new FilterViewFactory(module);
  }
}
