package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MenuPresenterImpl on every request; no instance is cached here.
 */
public final class MenuPresenterImpl_Factory implements Factory {
    private final Provider<MenuView> viewProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public MenuPresenterImpl_Factory(Provider<MenuView> viewProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        // Both asserts only run with JVM assertions enabled.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public MenuPresenterImpl newInstance() {
        // The view comes first and the store second, matching the MenuPresenterImpl constructor.
        return new MenuPresenterImpl(this.viewProvider.get(), this.preferenceStoreProvider.get());
    }

    public static Factory<MenuPresenterImpl> create(Provider<MenuView> viewProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        return new MenuPresenterImpl_Factory(viewProvider, preferenceStoreProvider);
    }
}
