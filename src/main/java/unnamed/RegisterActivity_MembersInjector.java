/*
 * Sets the presenter field of a RegisterActivity from a provider, for Dagger member injection.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.register.RegisterActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {

    private final Provider<RegisterView> presenterProvider;

    public RegisterActivity_MembersInjector(Provider<RegisterView> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<RegisterView> presenterProvider) {
        return new RegisterActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        // A null activity is rejected with a NullPointerException. Otherwise each injection asks
        // the provider again, so the provider's scope decides whether activities share a
        // presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

}
