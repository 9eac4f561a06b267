/*
 * Fills an EditProfileActivity's presenter field from a Provider, taking one value per
 * injectMembers call. A null activity is rejected with NullPointerException before the provider is
 * touched.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.profile.edit.EditProfileActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditProfileActivityInjector implements MembersInjector<EditProfileActivity> {
    private final Provider<EditProfilePresenter> presenterProvider;

    public EditProfileActivityInjector(Provider<EditProfilePresenter> provider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, at
        // get().
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<EditProfileActivity> create(Provider<EditProfilePresenter> provider) {
        return new EditProfileActivityInjector(provider);
    }

    @Override
    public void injectMembers(EditProfileActivity editProfileActivity) {
        if (editProfileActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether this is a new presenter each time depends on the provider's scope.
        editProfileActivity.presenter = this.presenterProvider.get();
    }
}
