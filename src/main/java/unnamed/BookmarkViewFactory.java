package unnamed;

public final class BookmarkViewFactory implements bhj {
  private final BookmarkViewModule module;

  @Override
  public Object b() {
    return get();
  }

  public BookmarkView get() {
    // Always yields the view the module was built with, so every caller shares one instance.
    return bhl.a(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public BookmarkViewFactory(BookmarkViewModule module) {
    assert module != null;
    this.module = module;
  }

  public static bhj<BookmarkView> create(BookmarkViewModule module) {
    return new BookmarkViewFactory(module);
  }
}
