package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;

public final class BaseUrlModule {

  public final HttpUrl provideBaseUrl() {
    // The URL comes from BuildConfig.API_URL, parsed afresh on every call.
    HttpUrl baseUrl = HttpUrl.parse(BuildConfig.API_URL);

    Intrinsics.checkExpressionValueIsNotNull(baseUrl, "HttpUrl.parse(BuildConfig.API_URL)");

    return baseUrl;
  }
}
