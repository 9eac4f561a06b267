package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a ScreenStateBase on each call, then passes it to MembersInjectors together with the members
 * injector.
 */
public final class FetchCoupeByIdInteractorProvider implements Factory {
  private final MembersInjector<ScreenStateBase> interactorProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AppApi> apiServiceProvider;

  public FetchCoupeByIdInteractorProvider(MembersInjector<ScreenStateBase> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider only fails
    // when get() runs.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ScreenStateBase get() {
    return MembersInjectors.injectMembers(interactorProvider, new ScreenStateBase(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<ScreenStateBase> create(MembersInjector<ScreenStateBase> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider){
    return new FetchCoupeByIdInteractorProvider(interactorProvider, retrofitProvider, apiServiceProvider);
  }
}
