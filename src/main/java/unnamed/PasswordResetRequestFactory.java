/*
 * Supplies PasswordResetRequest objects for dependency injection. get() obtains a Retrofit and an
 * AppApi from the providers, builds the request with them and applies the members injector before
 * returning it.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PasswordResetRequestFactory implements Factory<PasswordResetRequest> {
  private final MembersInjector<PasswordResetRequest> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppApi> apiServiceProvider;

  public PasswordResetRequestFactory(
      MembersInjector<PasswordResetRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    // With assertions disabled these checks do nothing, so a null provider surfaces only when
    // get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PasswordResetRequest get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PasswordResetRequest(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<PasswordResetRequest> create(
      MembersInjector<PasswordResetRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    return new PasswordResetRequestFactory(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
