/*
 * Supplies FetchAllRequest objects for dependency injection. get() pulls a Retrofit and an AppApi
 * from the providers, constructs the request with them and runs the members injector on it before
 * returning.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FetchAllRequestFactory implements Factory<FetchAllRequest> {
  private final MembersInjector<FetchAllRequest> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppApi> apiServiceProvider;

  public FetchAllRequestFactory(
      MembersInjector<FetchAllRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider can reach get()
    // unnoticed.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchAllRequest get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FetchAllRequest(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<FetchAllRequest> create(
      MembersInjector<FetchAllRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    return new FetchAllRequestFactory(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
