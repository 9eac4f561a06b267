/*
 * Dagger factory that builds a new CreationUploadPresenterImpl from four providers on every get
 * call; create is a static shortcut to the constructor. The providers are held without being
 * resolved, so each dependency is fetched only when get runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreationUploadPresenterImpl_Factory implements Factory<CreationUploadPresenterImpl> {
  private final Provider<CreationUploadView> viewProvider;
  private final Provider<CreationUploadLoadable> interactorProvider;
  private final Provider<PreferenceStore> preferenceStoreProvider;
  private final Provider<ErrorHandler> errorListenerProvider;

  public CreationUploadPresenterImpl_Factory(
      Provider<CreationUploadView> viewProvider,
      Provider<CreationUploadLoadable> interactorProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ErrorHandler> errorListenerProvider) {  
    // These asserts only check when the JVM runs with assertions enabled; otherwise a null
    // provider passes and fails later inside get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert errorListenerProvider != null;
    this.errorListenerProvider = errorListenerProvider;
  }

  @Override
  public CreationUploadPresenterImpl get() {  
    // Every provider is asked again on each call and a fresh presenter is returned, so no instance
    // is cached here.
    return new CreationUploadPresenterImpl(
        viewProvider.get(),
        interactorProvider.get(),
        preferenceStoreProvider.get(),
        errorListenerProvider.get()
    );
  }

  public static Factory<CreationUploadPresenterImpl> create(
      Provider<CreationUploadView> viewProvider,
      Provider<CreationUploadLoadable> interactorProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ErrorHandler> errorListenerProvider) {  
    // Gives the same result as calling the constructor directly.
    return new CreationUploadPresenterImpl_Factory(
        viewProvider,
        interactorProvider,
        preferenceStoreProvider,
        errorListenerProvider
    );
  }
}
