/*
 * Supplies UserDetailRequest objects for dependency injection. get() pulls a Retrofit and an
 * AppApi from the providers, constructs the request and runs the members injector on it before
 * returning.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserDetailRequestFactory implements Factory<UserDetailRequest> {
  private final MembersInjector<UserDetailRequest> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppApi> apiServiceProvider;

  public UserDetailRequestFactory(
      MembersInjector<UserDetailRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    // These asserts are active only with assertions enabled; otherwise a null provider surfaces
    // when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserDetailRequest get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserDetailRequest(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<UserDetailRequest> create(
      MembersInjector<UserDetailRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    return new UserDetailRequestFactory(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
