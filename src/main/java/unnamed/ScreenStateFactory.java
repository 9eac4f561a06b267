package unnamed;

public final class ScreenStateFactory implements bhj {
  private final ScreenModule module;
  private final blk<ScreenStateBase> stateProvider;

  @Override
  public Object b() {
    return get();
  }

  public ScreenState get() {
    // Fetches a state from stateProvider on each call and casts it, failing with
    // ClassCastException if it is not a ScreenState.
    return bhl.a(this.module.castState(this.stateProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenStateFactory(ScreenModule module, blk<ScreenStateBase> stateProvider) {
    assert module != null;
    this.module = module;
    assert stateProvider != null;

    this.stateProvider = stateProvider;
  }

  public static bhj<ScreenState> create(ScreenModule module,
                                        blk<ScreenStateBase> stateProvider) {
    return new ScreenStateFactory(module, stateProvider);
  }
}
