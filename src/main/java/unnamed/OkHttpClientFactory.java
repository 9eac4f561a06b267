/*
 * Dagger factory for the OkHttp client. Each get reads the interceptor and dispatcher providers,
 * has the network module build a client from them, and rejects a null result.
 */
package unnamed;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public OkHttpClientFactory(
      NetworkModule module, 
      Provider<Interceptor> interceptorProvider, 
      Provider<Dispatcher> dispatcherProvider) {  
    // Assert checks run only with JVM assertions enabled; without them a null provider fails
    // later, in get.
    assert module != null;
    this.module = module;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override 
  public OkHttpClient get() {  
    // A new client is built on every call; the component's DoubleCheck wrapper is what makes one
    // client shared.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get(), dispatcherProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, 
      Provider<Interceptor> interceptorProvider, 
      Provider<Dispatcher> dispatcherProvider) {  
    return new OkHttpClientFactory(module, interceptorProvider, dispatcherProvider);
  }
}
