/*
 * Supplies UploadFormRequest objects for dependency injection. get() takes a Retrofit and an
 * AppApi from the providers, builds the request with them and applies the members injector before
 * returning it.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UploadFormRequestFactory implements Factory<UploadFormRequest> {
  private final MembersInjector<UploadFormRequest> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppApi> apiServiceProvider;

  public UploadFormRequestFactory(
      MembersInjector<UploadFormRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    // Assertions must be enabled for these checks to run; otherwise a null provider fails only in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UploadFormRequest get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new UploadFormRequest(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<UploadFormRequest> create(
      MembersInjector<UploadFormRequest> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    return new UploadFormRequestFactory(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
