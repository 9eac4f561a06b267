/*
 * Supplies LoginRequest objects for dependency injection. get() fetches a Retrofit and an AppApi
 * from the providers, constructs the request and applies the members injector before returning it.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LoginRequestFactory implements Factory<LoginRequest> {
  private final MembersInjector<LoginRequest> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppApi> apiServiceProvider;

  public LoginRequestFactory(
      MembersInjector<LoginRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    // These checks only run with assertions enabled; otherwise a null provider is only noticed
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginRequest get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LoginRequest(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<LoginRequest> create(
      MembersInjector<LoginRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    return new LoginRequestFactory(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
