/*
 * Dagger member injector that sets a FiltersActivity's presenter field from its provider, fetching
 * a new value on each injectMembers call.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.login.FiltersActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<FiltersPresenter> presenterProvider;

  public FiltersActivity_MembersInjector(Provider<FiltersPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FiltersActivity> create(Provider<FiltersPresenter> presenterProvider) {  
    return new FiltersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FiltersActivity instance) {  
    // A null target is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must be accessible from this package.
    instance.presenter = presenterProvider.get();
  }
}
