package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;

public final class BaseUrlModule {

  public final HttpUrl provideBaseUrl() {
    // The URL comes from BuildConfig.API_URL, parsed afresh on every call.
    HttpUrl parse = HttpUrl.parse(BuildConfig.API_URL);

    Intrinsics.checkExpressionValueIsNotNull(parse, "HttpUrl.parse(BuildConfig.API_URL)");

    return parse;
  }
}
