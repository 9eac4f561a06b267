package unnamed;

import android.content.Context;

/**
 * The generic b() forwards to the typed get(), so both paths yield the same Context.
 */
public final class ContextFactory implements bhj {
  private final AppModule module;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Asks the module afresh on each call; this factory keeps no instance of its own.
   */
  public Context get() {
    return bhl.a(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static bhj<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
