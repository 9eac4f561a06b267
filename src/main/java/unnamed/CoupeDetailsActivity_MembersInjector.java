/*
 * Injects a CoupeDetailsActivity by setting its presenter field to a value taken from the
 * presenter provider. A null activity is rejected with a NullPointerException before the provider
 * is touched, and the static create method only forwards to the constructor.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.coupe.CoupeDetailsActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A class that handles member injection of the [CoupeDetailsActivity] class.
 */
public final class CoupeDetailsActivity_MembersInjector implements MembersInjector<CoupeDetailsActivity> {

  private final Provider<CoupePresenter> presenterProvider;

  @Override
  public void injectMembers(CoupeDetailsActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // get() is called on each injection, so every activity receives whatever the provider
      // returns at that moment.
      activity.presenter = this.presenterProvider.get();
    }
  }

  public CoupeDetailsActivity_MembersInjector(Provider<CoupePresenter> presenterProvider) {
    assert presenterProvider != null;

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoupeDetailsActivity> create(Provider<CoupePresenter> presenterProvider) {
    return new CoupeDetailsActivity_MembersInjector(presenterProvider );
  }
}
