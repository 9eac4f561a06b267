/*
 * Provides the HTTP stack: a default Moshi, the header interceptor bound to the API URL, an OkHttp
 * client using that interceptor and a given dispatcher, and a Retrofit for the API URL whose
 * AppApi proxy the component shares.
 */
package unnamed;

import java.util.concurrent.Executor;

import com.squareup.moshi.Moshi;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkModule {
  public final Moshi provideMoshi() {
    return new Moshi.Builder().build();
  }

  public final Interceptor provideAuthInterceptor(
      HttpUrl apiUrl,
      CoupeEditorView preferenceStore
  ) {
    // The constructor takes the store first and the URL second, the reverse of this method's
    // parameter order.
    return new ApiHeaderInterceptor(preferenceStore, apiUrl);
  }

  public final OkHttpClient provideOkHttpClient(
      Interceptor authorizationInterceptor,
      Dispatcher dispatcher
  ) {
    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
    okHttpBuilder.addInterceptor(authorizationInterceptor);
    okHttpBuilder.dispatcher(dispatcher);

    return okHttpBuilder.build();
  }

  public final AppApi provideApiService(Retrofit retrofit) {
    return retrofit.create(AppApi.class);
  }

  public final Retrofit provideRetrofit(
      OkHttpClient okHttpClient,
      HttpUrl apiUrl,
      Executor callbackExecutor,
      Moshi moshi
  ) {
    // Retrofit tries converter factories in the order they were added, so scalars handles String
    // and primitive bodies before Moshi sees them.
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .baseUrl(apiUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient);

    retrofitBuilder.callbackExecutor(callbackExecutor);

    return retrofitBuilder.build();
  }
}
