/*
 * Supplies RegistrationRequest objects for dependency injection. get() pulls a Retrofit and an
 * AppApi from the providers, passes them to the constructor and applies the members injector
 * before returning the request.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RegistrationRequestFactory implements Factory<RegistrationRequest> {
  private final MembersInjector<RegistrationRequest> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppApi> apiServiceProvider;

  public RegistrationRequestFactory(
      MembersInjector<RegistrationRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    // These asserts run only with assertions enabled, so otherwise a null provider is first
    // noticed inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegistrationRequest get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegistrationRequest(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<RegistrationRequest> create(
      MembersInjector<RegistrationRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    return new RegistrationRequestFactory(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
