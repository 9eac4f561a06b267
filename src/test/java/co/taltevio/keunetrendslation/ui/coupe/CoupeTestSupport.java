/*
 * Static helpers the coupe screen tests share: they parse how-to steps from inline JSON, read
 * coupes from the store the splash filled, capture the intent a screen's start method sends, and
 * open the details screen once its backend details have arrived. They also count a pager's pages,
 * make Robolectric's package manager report an app for an intent, and GET raw bytes or JSON from
 * SERVER. Nothing here keeps state; coupe and openDetails depend on the store and SERVER from
 * AppTestSupport already being set up.
 */
package co.taltevio.keunetrendslation.ui.coupe;

import static co.taltevio.keunetrendslation.AppTestSupport.SERVER;
import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;

import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.views.ShareButtons;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;

import unnamed.AnonymousCoupeRepo;
import unnamed.CoupeModel;
import unnamed.HowtoDetails;

/** The coupe screens' shared steps, each taken through the app's own screens. */
public final class CoupeTestSupport {
  /**
   * Only static helpers, so the class is never instantiated.
   */
  private CoupeTestSupport() {
  }

  /** How-to steps as the details JSON carries them. */
  public static List<HowtoDetails> steps(String json) throws Exception {
    // Single quotes become double quotes so tests can write JSON in Java strings without escaping,
    // which also means step text cannot contain an apostrophe.
    return new Moshi.Builder().build().<List<HowtoDetails>>adapter(
        Types.newParameterizedType(List.class, HowtoDetails.class)).fromJson(json.replace('\'', '"'));
  }

  /** A coupe of the store the splash screen filled (CoupeListSupport.loadAtSplash). */
  public static CoupeModel coupe(int id) {
    // Asks for a one-id array and takes the first result, so the id must be one the store holds.
    return new AnonymousCoupeRepo(store()).getCoupesByIds(new int[]{id}).get(0);
  }

  /** The intent a screen's own start method sends, called from a plain host activity. */
  public static Intent startedBy(Consumer<Activity> start) {
    // setup() takes the host through create, start and resume, so it can start activities as a
    // real screen would.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    start.accept(host);
    // Takes the intent queued by start, removing it from Robolectric's record of started
    // activities.
    return shadowOf(host).getNextStartedActivity();
  }

  /** Opens the details screen as CoupeDetailsActivity.start does and waits for the backend's details. */
  public static CoupeDetailsActivity openDetails(CoupeModel coupe) {
    Intent intent = startedBy(host -> CoupeDetailsActivity.Companion.start(host, coupe, null));
    CoupeDetailsActivity a = Robolectric.buildActivity(CoupeDetailsActivity.class, intent).setup().get();
    // A non-null share URL means the details response has been applied, so callers never see the
    // screen before it loads.
    await(() -> ((ShareButtons) a.findViewById(R.id.shareButtonsLayout)).getShareUrl() != null);
    return a;
  }

  public static int pages(Activity a, int pagerId) {
    ViewPager pager = a.findViewById(pagerId);
    // A pager with no adapter yet counts as zero pages instead of throwing.
    return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
  }

  /** Makes an app that handles the intent appear installed. */
  public static void installApp(Activity a, Intent handled, String packageName) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = packageName;
    // With "com.example.gallery" the activity name becomes "com.example.gallery.Main".
    info.activityInfo.name = packageName + ".Main";
    // After this, Robolectric answers queries for an intent matching handled with this app.
    shadowOf(a.getPackageManager()).addResolveInfoForIntent(handled, info);
  }

  /** A GET straight to the backend stand-in (a path under its URL, or a full URL). */
  public static byte[] fetch(String url) {
    // A relative path such as "images/photo.png" is appended to SERVER.url(), while a value
    // starting with "http", such as an image URL from the server's JSON, is used unchanged.
    try (InputStream in = new URL(url.startsWith("http") ? url : SERVER.url() + url).openStream()) {
      return in.readAllBytes();
    } catch (IOException e) {
      // Wrapping the IOException in an AssertionError fails the test without making callers
      // declare a checked exception.
      throw new AssertionError(e);
    }
  }

  public static Object fetchJson(String path) {
    try {
      // Decoding to Object gives plain Maps, Lists and Strings, and Moshi turns every JSON number
      // into a Double.
      return new Moshi.Builder().build().adapter(Object.class).fromJson(new String(fetch(path), StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }
}
