/*
 * Dagger factory for Retrofit. Each get reads the client, base URL, callback executor and Moshi
 * providers in that order and passes them to the network module, which builds a new Retrofit. A
 * null result throws a NullPointerException with Dagger's message.
 */
package unnamed;

import java.util.concurrent.Executor;

import com.squareup.moshi.Moshi;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> apiUrlProvider;

  private final Provider<Executor> callbackExecutorProvider;

  private final Provider<Moshi> moshiProvider;

  public RetrofitFactory(
      NetworkModule module, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<HttpUrl> apiUrlProvider, 
      Provider<Executor> callbackExecutorProvider, 
      Provider<Moshi> moshiProvider) {  
    // These asserts fire only with JVM assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert apiUrlProvider != null;
    this.apiUrlProvider = apiUrlProvider;
    assert callbackExecutorProvider != null;
    this.callbackExecutorProvider = callbackExecutorProvider;
    assert moshiProvider != null;
    this.moshiProvider = moshiProvider;
  }

  @Override 
  public Retrofit get() {  
    // The argument order must match provideRetrofit; the component wraps this factory in
    // DoubleCheck, so the build runs once.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            okHttpClientProvider.get(), 
            apiUrlProvider.get(), 
            callbackExecutorProvider.get(), 
            moshiProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module, 
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<HttpUrl> apiUrlProvider, 
      Provider<Executor> callbackExecutorProvider, 
      Provider<Moshi> moshiProvider) {  
    // The static entry point the component calls; it forwards straight to the constructor.
    return new RetrofitFactory(
        module, 
        okHttpClientProvider, 
        apiUrlProvider, 
        callbackExecutorProvider, 
        moshiProvider);
  }
}
