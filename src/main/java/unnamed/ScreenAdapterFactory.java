package unnamed;

import android.content.res.Resources;

public final class ScreenAdapterFactory implements bhj {

  private final ScreenModule module;
  private final blk<ScreenView> viewProvider;
  private final blk<Resources> resourcesProvider;

  @Override
  public Object b() {
    return get();
  }

  public ItemAdapter get() {
    // Java evaluates arguments left to right, so the view is fetched before the resources; both
    // come from their providers again on every call.
    return bhl.a(module.provideAdapter(viewProvider.b(), resourcesProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenAdapterFactory(ScreenModule module,
                              blk<ScreenView> viewProvider,
                              blk<Resources> resourcesProvider) {
    // These asserts only run when assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static bhj<ItemAdapter> create(ScreenModule module, blk<ScreenView> viewProvider, blk<Resources> resourcesProvider) {
    return new ScreenAdapterFactory(module, viewProvider, resourcesProvider);
  }
}
