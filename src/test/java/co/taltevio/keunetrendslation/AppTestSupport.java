package co.taltevio.keunetrendslation;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.PreferenceStore;

/** Shared by the screen tests: the backend stand-in (started before BuildConfig loads) and waiting. */
public final class AppTestSupport {
  public static final BackendServer SERVER = BackendServer.shared();

  private AppTestSupport() {
  }

  /** Runs the main looper until the condition holds, while OkHttp answers on its own threads. */
  public static void await(BooleanSupplier condition) {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    fail("condition not met within 10 s");
  }

  public static PreferenceStore store() {
    return KeuneApp.instance.getAppComponent().preferenceStore();
  }
}
