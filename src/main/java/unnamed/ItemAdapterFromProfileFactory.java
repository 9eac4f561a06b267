package unnamed;

import android.content.res.Resources;

public final class ItemAdapterFromProfileFactory implements bhj {
  private final ProfileModule module;

  private final blk<ProfileView> provider;

  private final blk<Resources> resourcesProvider;

  public ItemAdapterFromProfileFactory(
      ProfileModule module, blk<ProfileView> provider, blk<Resources> resourcesProvider) {
    // Without -ea these asserts are skipped and a null fails in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public ItemAdapter get() {
    // The view is fetched before the resources, by Java's left-to-right argument order, and every
    // get() yields a new adapter.
    return bhl.a(
        module.provideItemAdapter(provider.b(), resourcesProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<ItemAdapter> create(
      ProfileModule module, blk<ProfileView> provider, blk<Resources> resourcesProvider) {
    return new ItemAdapterFromProfileFactory(module, provider, resourcesProvider);
  }
}
