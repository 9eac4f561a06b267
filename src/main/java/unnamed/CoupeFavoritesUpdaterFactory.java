/*
 * Dagger factory for CoupeFavoritesUpdater. get delegates to newInstance, which asks the provider
 * for a repository each time, so every call returns a new updater.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoupeFavoritesUpdaterFactory implements Factory {

    private final Provider<? extends TagSelection> coupeRepositoryProvider;


    @Override
    public Object get() {
        return this.newInstance();
    }


    public CoupeFavoritesUpdaterFactory(Provider<? extends TagSelection> coupeRepositoryProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, when
        // newInstance calls get on it.
        assert coupeRepositoryProvider != null;
        this.coupeRepositoryProvider = coupeRepositoryProvider;
    }

    public CoupeFavoritesUpdater newInstance() {
        return new CoupeFavoritesUpdater(this.coupeRepositoryProvider.get());
    }

    public static Factory<CoupeFavoritesUpdater> create(Provider<? extends TagSelection> coupeRepositoryProvider) {
        return new CoupeFavoritesUpdaterFactory(coupeRepositoryProvider);
    }


}
