/*
 * Supplies a MenuPresenter. Each get() takes a MenuPresenterImpl from the provider, passes it
 * through MenuModule.providePresenter, which returns it unchanged, and rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuPresenterFactory implements Factory {
  private final MenuModule module;

  private final Provider<MenuPresenterImpl> provider;

  /**
   * The asserts guard against null only when assertions are enabled at runtime.
   */
  public MenuPresenterFactory(MenuModule module, Provider<MenuPresenterImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public MenuPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuPresenter> create(
      MenuModule module, Provider<MenuPresenterImpl> provider) {
    return new MenuPresenterFactory(module, provider);
  }
}
