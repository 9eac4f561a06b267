/*
 * Dagger factory that builds a new FiltersPresenterImpl from an ItemListView provider and a
 * PreferenceStore provider on every get call; create wraps the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FiltersPresenterImpl_Factory implements Factory<FiltersPresenterImpl> {
  private final Provider<ItemListView> viewProvider;
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public FiltersPresenterImpl_Factory(
      Provider<ItemListView> viewProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {  
    // These null checks run only with assertions enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public FiltersPresenterImpl get() {  
    // Both providers are asked again on each call, so each presenter is fresh.
    return new FiltersPresenterImpl(
        viewProvider.get(),
        preferenceStoreProvider.get()
    );
  }

  public static Factory<FiltersPresenterImpl> create(
      Provider<ItemListView> viewProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {  
    return new FiltersPresenterImpl_Factory(
        viewProvider,
        preferenceStoreProvider
    );
  }
}
