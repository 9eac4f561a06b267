package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a FavoriteCoupeInteractorBase on each call, then passes it to MembersInjectors together with
 * the members injector.
 */
public final class FavoriteIdsInteractorProvider implements Factory {
  private final MembersInjector<FavoriteCoupeInteractorBase> interactorProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AppApi> apiServiceProvider;

  public FavoriteIdsInteractorProvider(MembersInjector<FavoriteCoupeInteractorBase> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider) {  
    // These asserts run only with Java assertions enabled. Without them, a null provider only
    // fails when get() runs.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FavoriteCoupeInteractorBase get() {
    return MembersInjectors.injectMembers(interactorProvider, new FavoriteCoupeInteractorBase(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<FavoriteCoupeInteractorBase> create(MembersInjector<FavoriteCoupeInteractorBase> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider){
    return new FavoriteIdsInteractorProvider(interactorProvider, retrofitProvider, apiServiceProvider);
  }
}
