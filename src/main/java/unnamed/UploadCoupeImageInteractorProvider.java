package unnamed;

import retrofit2.Retrofit;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UploadCoupeImageInteractorProvider implements Factory {
  private final MembersInjector<ListInteractorBase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<AppApi> apiServiceProvider;

  /**
   * These checks run only when Java assertions are enabled. Otherwise a null provider only fails
   * when get() runs.
   */
  public UploadCoupeImageInteractorProvider(MembersInjector<ListInteractorBase> membersInjector, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ListInteractorBase get() {
    // Every call builds a new instance with fresh dependencies, then passes it to MembersInjectors.
    return MembersInjectors.injectMembers(membersInjector, new ListInteractorBase(retrofitProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<ListInteractorBase> create(MembersInjector<ListInteractorBase> membersInjector, Provider<Retrofit> retrofitProvider, Provider<AppApi> apiServiceProvider){
    return new UploadCoupeImageInteractorProvider(membersInjector, retrofitProvider, apiServiceProvider);
  }
}
