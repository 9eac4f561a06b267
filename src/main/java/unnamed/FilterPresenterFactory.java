package unnamed;

public final class FilterPresenterFactory implements bhj {
  private final FilterViewModule module;

  private final blk<FilterPresenterBase> provider;

  public FilterPresenterFactory(FilterViewModule module, blk<FilterPresenterBase> provider) {
    // Checked only when assertions are enabled; otherwise a null surfaces as NullPointerException
    // in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * No caching: each call goes back to the provider.
   */
  public FilterPresenter get() {
    return bhl.a(
        module.castPresenter(provider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<FilterPresenter> create(
      FilterViewModule module, blk<FilterPresenterBase> provider) {
    return new FilterPresenterFactory(module, provider);
  }
}
