package unnamed;

import android.content.res.Resources;

public final class ItemAdapterFromLoginFactory implements bhj {
  private final LoginModule module;

  private final blk<LoginView> provider;

  private final blk<Resources> resourcesProvider;

  public ItemAdapterFromLoginFactory(
      LoginModule module, blk<LoginView> provider, blk<Resources> resourcesProvider) {
    // These three asserts run only with -ea.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public ItemAdapter get() {
    // provider.b() runs before resourcesProvider.b() because Java evaluates arguments left to
    // right; each get() builds a new adapter.
    return bhl.a(
        module.provideItemAdapter(provider.b(), resourcesProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static bhj<ItemAdapter> create(
      LoginModule module, blk<LoginView> provider, blk<Resources> resourcesProvider) {
    return new ItemAdapterFromLoginFactory(module, provider, resourcesProvider);
  }
}
