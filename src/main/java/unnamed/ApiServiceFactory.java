/*
 * Dagger factory that builds the AppApi by passing the Retrofit provider's instance to the network
 * module. A null result throws a NullPointerException carrying Dagger's message.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<AppApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public AppApi get() {  
    // Each call runs the module method again; the component wraps this factory in DoubleCheck,
    // which is what makes one AppApi shared.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new ApiServiceFactory(module, retrofitProvider);
  }
}
