/*
 * Fills a ProfileActivity's presenter and coupeRepository fields from two Providers, taking one
 * value from each per injectMembers call. A null activity is rejected with NullPointerException
 * before either provider is used.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.profile.ProfileActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileActivityInjector implements MembersInjector<ProfileActivity> {
    private final Provider<CoupeRepo> repositoryProvider;
    private final Provider<ProfilePresenter> presenterProvider;

    public ProfileActivityInjector(Provider<ProfilePresenter> presenterProvider, Provider<CoupeRepo> repositoryProvider) {
        // Both asserts run only when assertions are enabled; otherwise a null provider fails
        // later, at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ProfileActivity> create(Provider<ProfilePresenter> presenterProvider, Provider<CoupeRepo> repositoryProvider) {
        return new ProfileActivityInjector(presenterProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(ProfileActivity profileActivity) {
        if (profileActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is assigned before the repository; each field gets whatever its provider's
        // scope yields.
        profileActivity.presenter = this.presenterProvider.get();
        profileActivity.coupeRepository = this.repositoryProvider.get();
    }
}
