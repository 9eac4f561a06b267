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

    public MenuPresenterImpl_Factory(Provider<MenuView> provider, Provider<PreferenceStore> provider2) {
        // Both asserts only run with JVM assertions enabled.
        assert provider != null;
        this.viewProvider = provider;
        assert provider2 != null;
        this.preferenceStoreProvider = provider2;
    }

    public MenuPresenterImpl newInstance() {
        // The view comes first and the store second, matching the MenuPresenterImpl constructor.
        return new MenuPresenterImpl(this.viewProvider.get(), this.preferenceStoreProvider.get());
    }

    public static Factory<MenuPresenterImpl> create(Provider<MenuView> provider, Provider<PreferenceStore> provider2) {
        return new MenuPresenterImpl_Factory(provider, provider2);
    }
}
