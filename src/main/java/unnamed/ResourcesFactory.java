/*
 * Supplies Resources by reading a Context from contextProvider and passing it to
 * AppModule.provideResources; both are consulted again on every get().
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public Resources get() {
    // A null from provideResources becomes a NullPointerException with this message, rather than a
    // null injected into a consumer.
    return Preconditions.checkNotNull(this.module.provideResources(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;

    this.contextProvider = contextProvider;
  }

  public static Factory<Resources> create(AppModule module,
                                      Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }
}
