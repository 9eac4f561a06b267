/*
 * Rebuilds each outgoing OkHttp request with a Platform header made from the Android release,
 * device brand and model plus a fixed app string. It also adds a bearer token from the preference
 * store when one is usable. The rebuilt copy, not the original request, is passed on down the
 * chain.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class ApiHeaderInterceptor implements Interceptor {
  final CoupeEditorView preferenceStore;
  final HttpUrl apiUrl;

  @Override
  public final Response intercept(Chain chain) throws IOException {
    Request originalRequest = chain.request();
    Request.Builder builder = originalRequest.newBuilder();
    builder.addHeader("Platform", "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + "; " + Build.MODEL + "; " + "1.0.5");

    String token = preferenceStore.getAccessToken();
    // The token is only sent when present and only to the API host
    if (token != null && !StringsKt.isBlank(token)
        && Intrinsics.areEqual(chain.request().url().host(), this.apiUrl.host())) {
      // Only hosts are compared, so scheme and port play no part. A token abc yields the header
      // value Bearer abc, and addHeader appends rather than replaces.
      builder.addHeader("Authorization", "Bearer " + token);
    }

    return chain.proceed(builder.build());
  }

  ApiHeaderInterceptor(CoupeEditorView preferenceStore, HttpUrl apiUrl) {
    this.preferenceStore = preferenceStore;
    this.apiUrl = apiUrl;
  }
}
