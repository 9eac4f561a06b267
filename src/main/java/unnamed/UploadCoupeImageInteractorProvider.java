package unnamed;

import retrofit2.Retrofit;

public final class UploadCoupeImageInteractorProvider implements Factory {
  private final MembersInjector<ListInteractorBase> interactorProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AppApi> apiServiceProvider;

  /**
   * These checks run only when Java assertions are enabled. Otherwise a null provider only fails
   * when provide() runs.
   */
  public UploadCoupeImageInteractorProvider(MembersInjector<ListInteractorBase> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider) {  
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ListInteractorBase provide() {
    // Every call builds a new instance with fresh dependencies, then passes it to AppInjector.
    return AppInjector.injectMembers(interactorProvider, new ListInteractorBase(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<ListInteractorBase> create(MembersInjector<ListInteractorBase> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider){
    return new UploadCoupeImageInteractorProvider(interactorProvider, retrofitProvider, apiServiceProvider);
  }
}
