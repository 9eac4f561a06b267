package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills MenuFragment.presenter from the provider given at construction.
 */
public final class MenuFragmentInjector implements MembersInjector<MenuFragment> {
    private final Provider<MenuPresenter> presenterProvider;

    public MenuFragmentInjector(Provider<MenuPresenter> provider) {
        // This assert only runs when JVM assertions are enabled.
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<MenuFragment> create(Provider<MenuPresenter> provider) {
        return new MenuFragmentInjector(provider);
    }

    @Override
    public void injectMembers(MenuFragment menuFragment) {
        // A null target fails fast here, before the provider is touched.
        if (menuFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        menuFragment.presenter = this.presenterProvider.get();
    }
}
