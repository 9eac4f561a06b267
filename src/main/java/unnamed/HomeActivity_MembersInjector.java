/*
 * Dagger member injector that writes a HomeActivity's presenter and coupeRepository fields from
 * two providers. It fetches new values and overwrites the fields on each injectMembers call.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> presenterProvider;
  private final Provider<CoupeRepo> coupeRepositoryProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> presenterProvider, Provider<CoupeRepo> coupeRepositoryProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert coupeRepositoryProvider != null;
    this.coupeRepositoryProvider = coupeRepositoryProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> presenterProvider, Provider<CoupeRepo> coupeRepositoryProvider) {  
    return new HomeActivity_MembersInjector(presenterProvider, coupeRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {  
    // A null target gets a NullPointerException before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be accessible from this package.
    instance.presenter = presenterProvider.get();
    instance.coupeRepository = coupeRepositoryProvider.get();
  }
}
