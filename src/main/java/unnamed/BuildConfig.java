package unnamed;

/**
 * Build settings. API_URL is the backend base URL (read by BaseUrlModule and ImageLoader); the
 * system property keune.api.url points it elsewhere, e.g. at a server on this machine.
 */
public final class BuildConfig {
  public static final String API_URL = System.getProperty("keune.api.url", "https://web01.backend.example/");

  private BuildConfig() {
  }
}
