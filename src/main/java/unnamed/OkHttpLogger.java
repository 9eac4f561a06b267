/*
 * Sends HttpLoggingInterceptor lines to Timber as debug messages tagged OkHttp, through one shared
 * instance.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

final class OkHttpLogger implements HttpLoggingInterceptor.Logger {
  public static final OkHttpLogger INSTANCE = new OkHttpLogger();

  @Override
  public final void log(String message) {
    Timber.tag("OkHttp").d(message, new Object[0]);
  }
}
