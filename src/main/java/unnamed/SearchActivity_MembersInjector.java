/*
 * Injects a SearchActivity's presenter and coupe repository fields from two providers, for Dagger
 * member injection.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.search.SearchActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<SearchView> presenterProvider;
    private final Provider<CoupeRepo> coupeRepoProvider;

    public SearchActivity_MembersInjector(Provider<SearchView> presenterProvider,
                                        Provider<CoupeRepo> coupeRepoProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert coupeRepoProvider != null;
        this.coupeRepoProvider = coupeRepoProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<SearchView> presenterProvider,
                                                                     Provider<CoupeRepo> coupeRepoProvider) {
        return new SearchActivity_MembersInjector(presenterProvider, coupeRepoProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // A null activity fails fast with a NullPointerException before either provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are filled from providers on every call; whether the values are shared
        // depends on the providers' scopes.
        instance.presenter = presenterProvider.get();
        instance.coupeRepository = coupeRepoProvider.get();
    }
}
