/*
 * Supplies a ForgotPasswordInteractor: get() takes a PasswordResetRequest from the provider, and
 * FilterViewModule.provideInteractor hands back the interactor, which must not be null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterInteractorFactory implements Factory {
  private final FilterViewModule module;

  private final Provider<PasswordResetRequest> provider;

  public FilterInteractorFactory(FilterViewModule module, Provider<PasswordResetRequest> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider is queried anew on each call, and a null from the module ends in an exception
   * with the fixed message.
   */
  public ForgotPasswordInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordInteractor> create(
      FilterViewModule module, Provider<PasswordResetRequest> provider) {
    return new FilterInteractorFactory(module, provider);
  }
}
