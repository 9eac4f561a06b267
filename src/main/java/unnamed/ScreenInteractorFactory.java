/*
 * Supplies a PrivateInfoInteractor by passing an UploadFormRequest from interactorProvider through
 * ScreenModule.providePrivateInfoInteractor, which returns the same object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenInteractorFactory implements Factory {
  private final ScreenModule module;
  private final Provider<UploadFormRequest> interactorProvider;

  public PrivateInfoInteractor get() {
    // Each call fetches from interactorProvider and hands the request on as the
    // PrivateInfoInteractor. No instance is kept between calls.
    return Preconditions.checkNotNull(module.providePrivateInfoInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScreenInteractorFactory(ScreenModule module,
                                 Provider<UploadFormRequest> interactorProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider fails in get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<PrivateInfoInteractor> create(ScreenModule module, Provider<UploadFormRequest> interactorProvider) {
    return new ScreenInteractorFactory(module, interactorProvider);
  }
}
