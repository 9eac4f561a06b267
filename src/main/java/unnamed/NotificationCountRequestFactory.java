/*
 * Supplies NotificationCountRequest objects for dependency injection. get() takes a Retrofit and
 * an AppApi from the providers, passes them to the constructor, then runs the members injector on
 * the new request before returning it.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NotificationCountRequestFactory implements Factory<NotificationCountRequest> {
  private final MembersInjector<NotificationCountRequest> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppApi> apiServiceProvider;

  public NotificationCountRequestFactory(
      MembersInjector<NotificationCountRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    // These asserts are inactive unless assertions are enabled, so a null provider otherwise fails
    // only when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationCountRequest get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new NotificationCountRequest(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<NotificationCountRequest> create(
      MembersInjector<NotificationCountRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    return new NotificationCountRequestFactory(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
