package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a CoupeDetailsInteractor on each call, then passes it to MembersInjectors together with the
 * members injector.
 */
public final class CoupeDetailsInteractorProvider implements Factory {
  private final MembersInjector<CoupeDetailsInteractor> interactorProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AppApi> apiServiceProvider;

  public CoupeDetailsInteractorProvider(MembersInjector<CoupeDetailsInteractor> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider) {  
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
  public CoupeDetailsInteractor get() {
    // Fresh dependencies are taken from the providers on every call.
    return MembersInjectors.injectMembers(interactorProvider, new CoupeDetailsInteractor(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<CoupeDetailsInteractor> create(MembersInjector<CoupeDetailsInteractor> interactorProvider, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider){
    return new CoupeDetailsInteractorProvider(interactorProvider, retrofitProvider, apiServiceProvider);
  }
}
