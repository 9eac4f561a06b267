/*
 * Supplies the Context returned by AppModule.provideContext; get() calls the module again on each
 * request and turns a null result into a NullPointerException.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger reads the Context through the typed get().
 */
public final class ContextFactory implements Factory {
  private final AppModule module;

  public Context get() {
    return Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ContextFactory(AppModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
