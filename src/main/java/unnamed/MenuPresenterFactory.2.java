package unnamed;

/**
 * Builds a new MenuPresenterImpl on every request; no instance is cached here.
 */
public final class MenuPresenterFactory implements bhj {
    private final blk<MenuView> viewProvider;
    private final blk<PreferenceStore> preferenceStoreProvider;

    @Override
    public Object b() {
        return newInstance();
    }

    public MenuPresenterFactory(blk<MenuView> provider, blk<PreferenceStore> provider2) {
        // Both asserts only run with JVM assertions enabled.
        assert provider != null;
        this.viewProvider = provider;
        assert provider2 != null;
        this.preferenceStoreProvider = provider2;
    }

    public MenuPresenterImpl newInstance() {
        // The view comes first and the store second, matching the MenuPresenterImpl constructor.
        return new MenuPresenterImpl(this.viewProvider.b(), this.preferenceStoreProvider.b());
    }

    public static bhj<MenuPresenterImpl> create(blk<MenuView> provider, blk<PreferenceStore> provider2) {
        return new MenuPresenterFactory(provider, provider2);
    }
}
