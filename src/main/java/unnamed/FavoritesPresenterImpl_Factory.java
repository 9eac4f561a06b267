/*
 * Dagger factory that makes a new FavoritesPresenterImpl from a view provider and a coupe
 * repository provider on every get call; create just wraps the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesPresenterImpl_Factory implements Factory<FavoritesPresenterImpl> {
  private final Provider<FavoritesView> viewProvider;
  private final Provider<CoupeRepo> coupeRepositoryProvider;

  public FavoritesPresenterImpl_Factory(
      Provider<FavoritesView> viewProvider,
      Provider<CoupeRepo> coupeRepositoryProvider) {  
    // These null checks act only with assertions enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert coupeRepositoryProvider != null;
    this.coupeRepositoryProvider = coupeRepositoryProvider;
  }

  @Override
  public FavoritesPresenterImpl get() {  
    // The providers are queried on each call, so nothing is cached.
    return new FavoritesPresenterImpl(
        viewProvider.get(),
        coupeRepositoryProvider.get()
    );
  }

  public static Factory<FavoritesPresenterImpl> create(
      Provider<FavoritesView> viewProvider,
      Provider<CoupeRepo> coupeRepositoryProvider) {  
    return new FavoritesPresenterImpl_Factory(
        viewProvider,
        coupeRepositoryProvider
    );
  }
}
