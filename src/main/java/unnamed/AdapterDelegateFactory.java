package unnamed;

public final class AdapterDelegateFactory implements bhj {
  private final AdapterDelegateModule module;
  private final blk<AdapterDelegate> delegateProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Pulls a delegate from delegateProvider and narrows it through the module, so a delegate of
   * another type fails here with ClassCastException.
   */
  public CoupeAdapterDelegate get() {
    return bhl.a(module.castDelegate(delegateProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public AdapterDelegateFactory(AdapterDelegateModule module,
                                blk<AdapterDelegate> delegateProvider) {
    assert module != null;
    this.module = module;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
  }

  public static bhj<CoupeAdapterDelegate> create(AdapterDelegateModule module, blk<AdapterDelegate> delegateProvider) {
    return new AdapterDelegateFactory(module, delegateProvider);
  }
}
