package unnamed;

public final class BaseUrlModule {

  public final bpe provideBaseUrl() {
    // The URL is a fixed literal, parsed afresh on every call.
    bpe parse = bpe.e("https://web01.backend.example/");

    bnc.a(parse, "HttpUrl.parse(BuildConfig.API_URL)");

    return parse;
  }
}
