package unnamed;

import android.content.res.Resources;

public final class ItemAdapterFromRegisterFactory implements bhj {
  private final RegisterModule module;

  private final blk<RegisterScreenView> provider;

  private final blk<Resources> resourcesProvider;

  public ItemAdapterFromRegisterFactory(
      RegisterModule module, blk<RegisterScreenView> provider, blk<Resources> resourcesProvider) {
    // Skipped unless assertions are enabled; a null then fails in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public ItemAdapter get() {
    // Arguments evaluate left to right, so the view provider runs before the resources provider;
    // each call builds a new adapter.
    return bhl.a(
        module.provideItemAdapter(provider.b(), resourcesProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<ItemAdapter> create(
      RegisterModule module, blk<RegisterScreenView> provider, blk<Resources> resourcesProvider) {
    return new ItemAdapterFromRegisterFactory(module, provider, resourcesProvider);
  }
}
