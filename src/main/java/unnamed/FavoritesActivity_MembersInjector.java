/*
 * Dagger member injector that fills a FavoritesActivity's presenter and coupeRepository fields
 * from two providers. Each injectMembers call fetches fresh values from the providers and
 * overwrites whatever the fields held.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.favorites.FavoritesActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  private final Provider<FavoritesPresenter> presenterProvider;
  private final Provider<CoupeRepo> coupeRepositoryProvider;

  public FavoritesActivity_MembersInjector(Provider<FavoritesPresenter> presenterProvider, Provider<CoupeRepo> coupeRepositoryProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert coupeRepositoryProvider != null;
    this.coupeRepositoryProvider = coupeRepositoryProvider;
  }

  public static MembersInjector<FavoritesActivity> create(Provider<FavoritesPresenter> presenterProvider, Provider<CoupeRepo> coupeRepositoryProvider) {  
    return new FavoritesActivity_MembersInjector(presenterProvider, coupeRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {  
    // Fails fast with a NullPointerException instead of writing fields on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be accessible from this package.
    instance.presenter = presenterProvider.get();
    instance.coupeRepository = coupeRepositoryProvider.get();
  }
}
