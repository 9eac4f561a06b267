package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcesFactory implements bhj {
  private final AppModule module;
  private final blk<Context> contextProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * The context is fetched from contextProvider first, then passed to provideResources; each get()
   * repeats both steps.
   */
  public Resources get() {
    return bhl.a(this.module.provideResources(this.contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ResourcesFactory(AppModule module, blk<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Checked only when assertions are enabled.
    assert contextProvider != null;

    this.contextProvider = contextProvider;
  }

  public static bhj<Resources> create(AppModule module,
                                      blk<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }
}
