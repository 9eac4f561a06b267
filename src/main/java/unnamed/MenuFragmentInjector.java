package unnamed;

/**
 * Fills MenuFragment.presenter from the provider given at construction.
 */
public final class MenuFragmentInjector implements bhh<MenuFragment> {
    private final blk<MenuPresenter> presenterProvider;

    public MenuFragmentInjector(blk<MenuPresenter> provider) {
        // This assert only runs when JVM assertions are enabled.
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static bhh<MenuFragment> create(blk<MenuPresenter> provider) {
        return new MenuFragmentInjector(provider);
    }

    @Override
    public void a(MenuFragment menuFragment) {
        // A null target fails fast here, before the provider is touched.
        if (menuFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        menuFragment.presenter = this.presenterProvider.b();
    }
}
