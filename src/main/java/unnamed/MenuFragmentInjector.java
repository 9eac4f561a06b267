/*
 * Fills a MenuFragment's public presenter field from a Provider, taking one value per
 * injectMembers call. A null fragment is rejected with NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MenuFragmentInjector implements MembersInjector<MenuFragment> {
    private final Provider<MenuPresenter> presenterProvider;

    public MenuFragmentInjector(Provider<MenuPresenter> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, at
        // get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MenuFragment> create(Provider<MenuPresenter> presenterProvider) {
        return new MenuFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MenuFragment menuFragment) {
        if (menuFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        menuFragment.presenter = this.presenterProvider.get();
    }
}
