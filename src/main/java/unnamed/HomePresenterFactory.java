/*
 * Supplies a HomePresenter. Each get() takes a HomePresenterImpl from the provider, passes it
 * through HomeModule.providePresenter, which returns it unchanged, and rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory {
  private final HomeModule module;

  private final Provider<HomePresenterImpl> provider;

  /**
   * The asserts guard against null only when assertions are enabled at runtime.
   */
  public HomePresenterFactory(HomeModule module, Provider<HomePresenterImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public HomePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter> create(
      HomeModule module, Provider<HomePresenterImpl> provider) {
    return new HomePresenterFactory(module, provider);
  }
}
