/*
 * Dagger factory for the header interceptor. Each get pulls the API URL and the preference store
 * from their providers, passes them to the network module and rejects a null result.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<HttpUrl> apiUrlProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public AuthInterceptorFactory(
      NetworkModule module, 
      Provider<HttpUrl> apiUrlProvider, 
      Provider<PreferenceStore> preferenceStoreProvider) {  
    // These asserts run only when JVM assertions are enabled; without them a null provider
    // surfaces later, as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert apiUrlProvider != null;
    this.apiUrlProvider = apiUrlProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override 
  public Interceptor get() {  
    // Both providers are read afresh on every call; one shared interceptor comes from the
    // DoubleCheck wrapper in the component.
    return Preconditions.checkNotNull(
        module.provideAuthInterceptor(apiUrlProvider.get(), preferenceStoreProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      NetworkModule module, 
      Provider<HttpUrl> apiUrlProvider, 
      Provider<PreferenceStore> preferenceStoreProvider) {  
    return new AuthInterceptorFactory(module, apiUrlProvider, preferenceStoreProvider);
  }
}
