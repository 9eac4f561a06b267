/*
 * Supplies the HttpUrl built by BaseUrlModule.provideBaseUrl, failing with the given message if it
 * is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

public final class BaseUrlFactory implements Factory {
  private final BaseUrlModule module;

  /**
   * The assert is skipped unless assertions are enabled.
   */
  public BaseUrlFactory(BaseUrlModule module) {
    assert module != null;
    this.module = module;
  }

  public HttpUrl get() {
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(BaseUrlModule module) {
    return new BaseUrlFactory(module);
  }
}
