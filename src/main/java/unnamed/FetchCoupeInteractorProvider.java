package unnamed;

import retrofit2.Retrofit;

/**
 * Builds a DetailsInteractorBase, then hands it to AppInjector together with the members injector.
 */
public final class FetchCoupeInteractorProvider implements Factory {
  private final MembersInjector<DetailsInteractorBase> interactorProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AppApi> apiServiceProvider;

  public FetchCoupeInteractorProvider(MembersInjector<DetailsInteractorBase> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider) {  
    // These checks run only when Java assertions are enabled. Without them, a null provider only
    // fails when provide() runs.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DetailsInteractorBase provide() {
    // Every call builds a new instance, with dependencies fetched fresh from the providers.
    return AppInjector.injectMembers(interactorProvider, new DetailsInteractorBase(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<DetailsInteractorBase> create(MembersInjector<DetailsInteractorBase> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider){
    return new FetchCoupeInteractorProvider(interactorProvider, retrofitProvider, apiServiceProvider);
  }
}
