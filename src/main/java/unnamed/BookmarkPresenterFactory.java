package unnamed;

public final class BookmarkPresenterFactory implements bhj {

  private final BookmarkViewModule module;
  private final blk<BookmarkPresenterBase> presenterProvider;

  @Override
  public Object b() {
    return get();
  }

  public BookmarkPresenter get() {
    // Each call fetches from presenterProvider and casts to BookmarkPresenter; any other subtype
    // throws ClassCastException. No instance is kept between calls.
    return bhl.a(module.castPresenter(presenterProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public BookmarkPresenterFactory(BookmarkViewModule module,
                         blk<BookmarkPresenterBase> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static bhj<BookmarkPresenter> create(BookmarkViewModule module, blk<BookmarkPresenterBase> presenterProvider) {
    return new BookmarkPresenterFactory(module, presenterProvider);
  }
}
