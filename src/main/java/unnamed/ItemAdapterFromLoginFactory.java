/*
 * Builds an ErrorHandler for the login screen. get() fetches a LoginView and Resources from their
 * providers, and LoginModule.provideErrorHandler combines them into a new ErrorPresenter. A null
 * result from the module ends in an exception carrying the given message.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemAdapterFromLoginFactory implements Factory {
  private final LoginModule module;

  private final Provider<LoginView> provider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Each of the three arguments is asserted non-null, which takes effect only with assertions
   * enabled.
   */
  public ItemAdapterFromLoginFactory(
      LoginModule module, Provider<LoginView> provider, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public ErrorHandler get() {
    // provider.get() runs before resourcesProvider.get() because Java evaluates arguments left to
    // right; each get() builds a new adapter.
    return Preconditions.checkNotNull(
        module.provideErrorHandler(provider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The argument order matches the constructor's.
   */
  public static Factory<ErrorHandler> create(
      LoginModule module, Provider<LoginView> provider, Provider<Resources> resourcesProvider) {
    return new ItemAdapterFromLoginFactory(module, provider, resourcesProvider);
  }
}
