package unnamed;

public final class DetailsViewFactory implements bhj {
  private final DetailsViewModule module;

  @Override
  public Object b() {
    return get();
  }

  public DetailsView get() {
    // Always yields the view the module was built with, so every caller shares one instance.
    return bhl.a(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public DetailsViewFactory(DetailsViewModule module) {
    assert module != null;
    this.module = module;
  }

  public static bhj<DetailsView> create(DetailsViewModule module) {
    return new DetailsViewFactory(module);
  }
}
