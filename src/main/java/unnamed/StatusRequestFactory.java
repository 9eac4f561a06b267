/*
 * Supplies StatusRequest objects for dependency injection. get() fetches a Retrofit and an AppApi
 * from the providers, constructs the request and runs the members injector on it before returning.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StatusRequestFactory implements Factory<StatusRequest> {
  private final MembersInjector<StatusRequest> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppApi> apiServiceProvider;

  public StatusRequestFactory(
      MembersInjector<StatusRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider goes unnoticed
    // until get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StatusRequest get() {
    return MembersInjectors.injectMembers(
        membersInjector, new StatusRequest(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<StatusRequest> create(
      MembersInjector<StatusRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    return new StatusRequestFactory(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
