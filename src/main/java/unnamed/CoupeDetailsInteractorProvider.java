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
  private final MembersInjector<CoupeDetailsInteractor> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AppApi> apiServiceProvider;

  public CoupeDetailsInteractorProvider(MembersInjector<CoupeDetailsInteractor> membersInjector, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider) {  
    // These asserts run only with Java assertions enabled. Without them, a null provider only
    // fails when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CoupeDetailsInteractor get() {
    // Fresh dependencies are taken from the providers on every call.
    return MembersInjectors.injectMembers(membersInjector, new CoupeDetailsInteractor(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<CoupeDetailsInteractor> create(MembersInjector<CoupeDetailsInteractor> membersInjector, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider){
    return new CoupeDetailsInteractorProvider(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
