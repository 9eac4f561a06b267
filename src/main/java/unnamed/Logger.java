package unnamed;

import timber.log.Timber;

/**
 * The app's log calls, handed on to Timber (nothing is logged until a tree is planted).
 */
public final class Logger {
  private Logger() {
  }

  public static void log(String message) {
    Timber.i(message);
  }

  public static void debug(String message) {
    Timber.d(message);
  }

  public static void warn(String message, Object... args) {
    Timber.w(message, args);
  }

  public static void error(Throwable t, String message) {
    Timber.e(t, message);
  }

  public static void logError(Throwable t, String message) {
    Timber.e(t, message);
  }
}
