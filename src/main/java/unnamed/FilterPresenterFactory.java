/*
 * Supplies a ForgotPasswordPresenter by passing a ForgotPasswordPresenterImpl from the provider
 * through FilterViewModule.providePresenter and rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterPresenterFactory implements Factory {
  private final FilterViewModule module;

  private final Provider<ForgotPasswordPresenterImpl> provider;

  /**
   * Both asserts apply only with assertions enabled. Without them, a null module or provider
   * surfaces later as a failure in get().
   */
  public FilterPresenterFactory(FilterViewModule module, Provider<ForgotPasswordPresenterImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public ForgotPasswordPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordPresenter> create(
      FilterViewModule module, Provider<ForgotPasswordPresenterImpl> provider) {
    return new FilterPresenterFactory(module, provider);
  }
}
