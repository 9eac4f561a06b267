package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a DetailsInteractorBase, then hands it to MembersInjectors together with the members injector.
 */
public final class FetchCoupeInteractorProvider implements Factory {
  private final MembersInjector<DetailsInteractorBase> interactorProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AppApi> apiServiceProvider;

  public FetchCoupeInteractorProvider(MembersInjector<DetailsInteractorBase> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider) {  
    // These checks run only when Java assertions are enabled. Without them, a null provider only
    // fails when get() runs.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DetailsInteractorBase get() {
    // Every call builds a new instance, with dependencies fetched fresh from the providers.
    return MembersInjectors.injectMembers(interactorProvider, new DetailsInteractorBase(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<DetailsInteractorBase> create(MembersInjector<DetailsInteractorBase> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider){
    return new FetchCoupeInteractorProvider(interactorProvider, retrofitProvider, apiServiceProvider);
  }
}
