/*
 * Supplies UserFavoriteIdsInteractor objects for dependency injection. get() takes a Retrofit and
 * an AppApi from the stored providers, passes them to the constructor, then runs the members
 * injector on the new object before returning it.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AccountServiceFactory implements Factory<UserFavoriteIdsInteractor> {
  private final MembersInjector<UserFavoriteIdsInteractor> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppApi> apiServiceProvider;

  public AccountServiceFactory(
      MembersInjector<UserFavoriteIdsInteractor> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    // These asserts only run when assertions are enabled; with them off, a null provider is only
    // noticed when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserFavoriteIdsInteractor get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserFavoriteIdsInteractor(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<UserFavoriteIdsInteractor> create(
      MembersInjector<UserFavoriteIdsInteractor> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<AppApi> apiServiceProvider) {
    return new AccountServiceFactory(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
