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
import android.view.View;
import android.widget.TextView;

import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.login.LoginActivity;
import co.taltevio.keunetrendslation.ui.splash.SplashActivity;
import co.taltevio.keunetrendslation.ui.views.ShareButtons;

import com.squareup.moshi.Moshi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.robolectric.Robolectric;

import unnamed.CoupeModel;
import unnamed.SplashPresenterImpl;
import unnamed.TagSelection;

/** The coupe screens' shared steps, each taken through the app's own screens. */
public final class CoupeTestSupport {
  private static TagSelection coupeStore;

  private CoupeTestSupport() {
  }

  /** Fills the coupe store as the app does at launch: the splash screen loads the list. */
  public static void loadCoupes() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    coupeStore = ((SplashPresenterImpl) splash.getPresenter()).getCoupeRepository();
    await(() -> coupeStore.getTags().size() == 4);
  }

  public static CoupeModel coupe(int id) {
    return coupeStore.getTagsAt(new int[]{id}).get(0);
  }

  /** Logs a new hairdresser in through the login screen. */
  public static void logIn() {
    String email = "d" + System.nanoTime() + "@example.com";
    SERVER.seedUser(email, "secret1", "Dana", "Test");
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((TextView) login.findViewById(R.id.emailInput)).setText(email);
    ((TextView) login.findViewById(R.id.passwordInput)).setText("secret1");
    login.findViewById(R.id.loginButton).performClick();
    await(() -> store().getUser() != null);
  }

  /** The intent a screen's own start method sends, called from a plain host activity. */
  public static Intent startedBy(Consumer<Activity> start) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    start.accept(host);
    return shadowOf(host).getNextStartedActivity();
  }

  /** Opens the details screen as CoupeDetailsActivity.start does and waits for the backend's details. */
  public static CoupeDetailsActivity openDetails(CoupeModel coupe) {
    Intent intent = startedBy(host -> CoupeDetailsActivity.Companion.start(host, coupe, null));
    CoupeDetailsActivity a = Robolectric.buildActivity(CoupeDetailsActivity.class, intent).setup().get();
    await(() -> ((ShareButtons) a.findViewById(R.id.shareButtonsLayout)).getShareUrl() != null);
    return a;
  }

  public static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  public static int pages(Activity a, int pagerId) {
    ViewPager pager = a.findViewById(pagerId);
    return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
  }

  /** The first page view of a carousel, as the user taps it. */
  public static View firstPage(Activity a, int pagerId) {
    ViewPager pager = a.findViewById(pagerId);
    int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
    pager.measure(spec, spec);
    return pager.getChildAt(0);
  }

  /** Makes an app that handles the intent appear installed. */
  public static void installApp(Activity a, Intent handled, String packageName) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = packageName;
    info.activityInfo.name = packageName + ".Main";
    shadowOf(a.getPackageManager()).addResolveInfoForIntent(handled, info);
  }

  /** A GET straight to the backend stand-in (a path under its URL, or a full URL). */
  public static byte[] fetch(String url) {
    try (InputStream in = new URL(url.startsWith("http") ? url : SERVER.url() + url).openStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      for (int b; (b = in.read()) >= 0; ) {
        out.write(b);
      }
      return out.toByteArray();
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  public static Object fetchJson(String path) {
    try {
      return new Moshi.Builder().build().adapter(Object.class).fromJson(new String(fetch(path), StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }
}
