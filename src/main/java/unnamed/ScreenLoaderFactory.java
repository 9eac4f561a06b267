/*
 * Supplies a PublicInfoInteractor by passing a ProfileUpdateRequest from loaderProvider through
 * ScreenModule.providePublicInfoInteractor, which returns it unchanged.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenLoaderFactory implements Factory {
  private final ScreenModule module;
  private final Provider<ProfileUpdateRequest> loaderProvider;

  public PublicInfoInteractor get() {
    // Each call fetches from loaderProvider and hands the request on as the PublicInfoInteractor.
    // Nothing is cached.
    return Preconditions.checkNotNull(module.providePublicInfoInteractor(loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenLoaderFactory(ScreenModule module,
                                 Provider<ProfileUpdateRequest> loaderProvider) {
    // Checked only with assertions enabled; otherwise a null loaderProvider fails in get().
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  public static Factory<PublicInfoInteractor> create(ScreenModule module, Provider<ProfileUpdateRequest> loaderProvider) {
    return new ScreenLoaderFactory(module, loaderProvider);
  }
}
