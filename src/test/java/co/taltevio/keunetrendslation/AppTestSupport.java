/*
 * Gives the screen tests one shared BackendServer and helpers for waiting, reading view text and
 * binding a pager's first page. SERVER is created when this class loads, so any test that touches
 * the class first has the server running before app code reads its address. await and settle both
 * alternate between idling the Robolectric main looper and 10 ms sleeps. await returns once its
 * condition holds and fails after 10 s; settle stops when its time is up and never fails.
 */
package co.taltevio.keunetrendslation;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.PreferenceStore;

/** Shared by the screen tests: the backend stand-in (started before BuildConfig loads), waiting and reading views. */
public final class AppTestSupport {
  public static final BackendServer SERVER = BackendServer.shared();

  private AppTestSupport() {
  }

  /** Runs the main looper until the condition holds, while OkHttp answers on its own threads. */
  public static void await(BooleanSupplier condition) {
    // The deadline uses wall-clock time because HTTP replies come from real background threads.
    // Idling runs only tasks that are already posted, so the sleep in pause gives those threads
    // time to post their results.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; pause()) {
      shadowOf(Looper.getMainLooper()).idle();
      // The condition is checked after each idle, so tasks posted by replies have run before it is
      // read.
      if (condition.getAsBoolean()) {
        return;
      }
    }
    // Reached only when every check in the loop was false.
    fail("condition not met within 10 s");
  }

  /** Runs the main looper for the given time, letting in the answers of requests in flight. */
  public static void settle(long millis) {
    for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; pause()) {
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static void pause() {
    try {
      Thread.sleep(10);
    } catch (InterruptedException e) {
      // An interrupted sleep fails the test instead of quietly ending the wait early.
      throw new AssertionError(e);
    }
  }

  public static PreferenceStore store() {
    // Reads through the running KeuneApp's component, so tests see the same store the app writes
    // to.
    return KeuneApp.instance.getAppComponent().preferenceStore();
  }

  public static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  public static String text(Activity a, int id) {
    return text(a.getWindow().getDecorView(), id);
  }

  /** The first page of a pager (a carousel), laid out so its adapter has bound it, as the user taps it. */
  public static View firstPage(View root, int pagerId) {
    ViewPager pager = root.findViewById(pagerId);
    // Measuring at an exact 1000 px in both axes makes the pager create its pages, so child 0
    // exists to be clicked.
    int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
    pager.measure(spec, spec);
    return pager.getChildAt(0);
  }
}
