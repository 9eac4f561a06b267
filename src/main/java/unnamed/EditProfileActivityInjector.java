package unnamed;

import co.taltevio.keunetrendslation.ui.profile.edit.EditProfileActivity;

/**
 * Fills EditProfileActivity.presenter from the given provider.
 */
public final class EditProfileActivityInjector implements bhh<EditProfileActivity> {
    private final blk<EditProfilePresenter> presenterProvider;

    public EditProfileActivityInjector(blk<EditProfilePresenter> provider) {
        // This assert only runs when JVM assertions are enabled.
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static bhh<EditProfileActivity> create(blk<EditProfilePresenter> provider) {
        return new EditProfileActivityInjector(provider);
    }

    @Override
    public void a(EditProfileActivity editProfileActivity) {
        // A null activity fails fast here, before the provider is used.
        if (editProfileActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        editProfileActivity.presenter = this.presenterProvider.b();
    }
}
