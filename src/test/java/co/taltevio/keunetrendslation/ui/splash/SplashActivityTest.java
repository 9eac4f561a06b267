/*
 * Drives SplashActivity under Robolectric against the backend server. One test waits until the
 * start data reaches the PreferenceStore and the coupes reach the presenter's coupe repository,
 * then checks both. The other launches the splash three times and moves the main looper to just
 * before, then just past, the 2 s mark to see which screen starts. launch() records the uptime
 * before setup() so that nextScreen() can measure the delay from that point, so launch must come
 * first for each activity. The launches share one store, so the launch count and the token carry
 * over from one launch to the next.
 */
package co.taltevio.keunetrendslation.ui.splash;

import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import co.taltevio.keunetrendslation.AppTestSupport;
import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.onboarding.OnboardingActivity;
import co.taltevio.keunetrendslation.ui.onboarding.WelcomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.CoupeModel;
import unnamed.PreferenceStore;
import unnamed.SplashPresenterImpl;
import unnamed.TagSelection;

/** J2: the splash loads the app start data and the coupes, then picks the next screen after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends BackendTest {
  /**
   * Uptime when launch() began, read by nextScreen(). It is static and overwritten on each launch,
   * so only the latest activity can be timed against it.
   */
  private static long launchedAt;

  private static SplashActivity launch() {
    launchedAt = SystemClock.uptimeMillis();
    return Robolectric.buildActivity(SplashActivity.class).setup().get();
  }

  @Test
  public void splashStoresFiltersFunctionsCountriesAndCoupes() {
    SplashActivity splash = launch();
    // The cast reaches the presenter's coupe repository, which the splash fills in the background
    // alongside the store.
    TagSelection coupeStore = ((SplashPresenterImpl) splash.getPresenter()).getCoupeRepository();
    PreferenceStore store = store();
    // Both loads are asynchronous. Waiting for non-empty countries and exactly 4 coupes means both
    // requests have finished before anything is asserted.
    await(() -> !store.getCountries().isEmpty() && coupeStore.getCoupes().size() == 4);

    assertEquals(Arrays.asList("Length", "Style", "Colour", "trending"), titles(store));
    assertEquals(Arrays.asList("Short", "Medium", "Long"), store.getFilters().get(0).getTags());
    assertEquals(Arrays.asList("Hairdresser", "Salon owner", "Stylist", "Colourist", "Student"), store.getFunctions());
    assertEquals(Arrays.asList("Netherlands", "Belgium", "Germany", "France", "United Kingdom"), store.getCountries());

    List<String> coupeTitles = new ArrayList<>();
    for (CoupeModel coupe : coupeStore.getCoupes()) {
      coupeTitles.add(coupe.getCoupeId() + " " + coupe.getTitle());
    }
    assertEquals(Arrays.asList("1 Nordic Bob", "2 Urban Waves", "3 Copper Curls", "4 Sleek Pixie"), coupeTitles);
    // Each coupe is stored with the fields the lists show (views count, location, date, image URL).
    CoupeModel first = coupeStore.getCoupes().get(0);
    assertEquals(Arrays.asList("Amsterdam", "14 March 2018", AppTestSupport.SERVER.url() + "images/coupe1.png"),
        Arrays.asList(first.getLocation(), first.getDate(), first.getImageUrl()));
    // Views is a string, and only its digit form is checked, not a fixed count.
    assertTrue(first.getViews().matches("[0-9]+"));
    assertEquals(Arrays.asList("Short", "Straight", "Blonde"), first.getCategories().getValue());
    assertTrue(first.hasCutIcon() && first.hasColorIcon() && first.hasStyleIcon());
  }

  private static List<String> titles(PreferenceStore store) {
    List<String> titles = new ArrayList<>();
    store.getFilters().forEach(filter -> titles.add(filter.getTitle()));
    return titles;
  }

  /** First launch: onboarding; later launches: home when a token is stored, else welcome. */
  @Test
  public void afterTwoSecondsSplashOpensOnboardingThenWelcomeOrHome() {
    assertEquals(OnboardingActivity.class.getName(), nextScreen(launch()));
    assertEquals(WelcomeActivity.class.getName(), nextScreen(launch()));
    store().setAccessToken("token-of-a-signed-in-user");
    assertEquals(HomeActivity.class.getName(), nextScreen(launch()));
    // Each of the three launches was counted once, because the store persists across them within
    // this test.
    assertEquals(3, store().getLaunchCount());
  }

  private static String nextScreen(SplashActivity splash) {
    // Measured from onCreate: setup() itself moves the clock by a frame or two.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launchedAt + 1999 - SystemClock.uptimeMillis()));
    assertNull("nothing opens before the 2 s delay", shadowOf(splash).getNextStartedActivity());
    // The last millisecond crosses the 2 s mark, so the delayed navigation must fire exactly at
    // that point and not earlier.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertTrue("the splash finishes when it opens the next screen", splash.isFinishing());
    return next.getComponent().getClassName();
  }
}
