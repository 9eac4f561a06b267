/*
 * Dagger factory that builds a new HomePresenterImpl from view, coupe repository and favorite
 * toggler providers on each get call; create is a static shortcut to the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
  private final Provider<HomeView> viewProvider;
  private final Provider<CoupeRepo> coupeRepositoryProvider;
  private final Provider<FavoriteToggler> coupeDelegateProvider;

  public HomePresenterImpl_Factory(
      Provider<HomeView> viewProvider,
      Provider<CoupeRepo> coupeRepositoryProvider,
      Provider<FavoriteToggler> coupeDelegateProvider) {  
    // These null checks only run when assertions are enabled in the JVM.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert coupeRepositoryProvider != null;
    this.coupeRepositoryProvider = coupeRepositoryProvider;
    assert coupeDelegateProvider != null;
    this.coupeDelegateProvider = coupeDelegateProvider;
  }

  @Override
  public HomePresenterImpl get() {  
    // Each provider is queried again per call, so every get returns a distinct presenter.
    return new HomePresenterImpl(
        viewProvider.get(),
        coupeRepositoryProvider.get(),
        coupeDelegateProvider.get()
    );
  }

  public static Factory<HomePresenterImpl> create(
      Provider<HomeView> viewProvider,
      Provider<CoupeRepo> coupeRepositoryProvider,
      Provider<FavoriteToggler> coupeDelegateProvider) {  
    // Gives the same result as calling the constructor directly.
    return new HomePresenterImpl_Factory(
        viewProvider,
        coupeRepositoryProvider,
        coupeDelegateProvider
    );
  }
}
