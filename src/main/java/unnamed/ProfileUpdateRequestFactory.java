/*
 * Supplies ProfileUpdateRequest objects for dependency injection. get() takes a Retrofit and an
 * AppApi from the providers, constructs the request and runs the members injector on it before
 * handing it back.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProfileUpdateRequestFactory implements Factory<ProfileUpdateRequest> {
  private final MembersInjector<ProfileUpdateRequest> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppApi> apiServiceProvider;

  public ProfileUpdateRequestFactory(
      MembersInjector<ProfileUpdateRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    // These asserts only take effect when assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileUpdateRequest get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProfileUpdateRequest(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<ProfileUpdateRequest> create(
      MembersInjector<ProfileUpdateRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    return new ProfileUpdateRequestFactory(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
