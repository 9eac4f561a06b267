/*
 * Builds an ErrorHandler for the registration screen from a RegisterScreenView and Resources. Each
 * is taken from its provider on every get() and handed to RegisterModule.provideErrorHandler,
 * which returns a new ErrorPresenter.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemAdapterFromRegisterFactory implements Factory {
  private final RegisterModule module;

  private final Provider<RegisterScreenView> provider;

  private final Provider<Resources> resourcesProvider;

  public ItemAdapterFromRegisterFactory(
      RegisterModule module, Provider<RegisterScreenView> provider, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * The view provider is called before the resources provider, since arguments are evaluated left
   * to right. A null result throws with the given message.
   */
  public ErrorHandler get() {
    return Preconditions.checkNotNull(
        module.provideErrorHandler(provider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(
      RegisterModule module, Provider<RegisterScreenView> provider, Provider<Resources> resourcesProvider) {
    return new ItemAdapterFromRegisterFactory(module, provider, resourcesProvider);
  }
}
