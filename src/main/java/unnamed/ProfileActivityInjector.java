package unnamed;

import co.taltevio.keunetrendslation.ui.profile.ProfileActivity;

/**
 * Fills both the presenter and coupeRepository of ProfileActivity.
 */
public final class ProfileActivityInjector implements bhh<ProfileActivity> {
    private final blk<CoupeRepo> repositoryProvider;
    private final blk<ProfilePresenter> presenterProvider;

    /**
     * The presenter provider comes first and the repository second, the reverse of the field
     * declaration order.
     */
    public ProfileActivityInjector(blk<ProfilePresenter> provider, blk<CoupeRepo> provider2) {
        assert provider != null;
        this.presenterProvider = provider;
        assert provider2 != null;
        this.repositoryProvider = provider2;
    }

    public static bhh<ProfileActivity> create(blk<ProfilePresenter> provider, blk<CoupeRepo> provider2) {
        return new ProfileActivityInjector(provider, provider2);
    }

    @Override
    public void a(ProfileActivity profileActivity) {
        // A null activity fails before either provider is used.
        if (profileActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is assigned before the repository.
        profileActivity.presenter = this.presenterProvider.b();
        profileActivity.coupeRepository = this.repositoryProvider.b();
    }
}
