/*
 * Drives the first-launch screens under Robolectric. It pages through the tour's ViewPager and
 * checks each page's title and description against string resources whose names come from the
 * MenuSection names. On the last page it ticks the notifications opt-in and checks that a fresh
 * OnboardingActivity shows the stored choice. It then follows the exit tap to WelcomeActivity, and
 * from Welcome to the register, home and login screens. The opt-in reaches the second tour only
 * through store(), which is what carries it from one activity to the next.
 */
package co.taltevio.keunetrendslation.ui.onboarding;

import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.AppTestSupport.text;
import static co.taltevio.keunetrendslation.ui.login.AccountTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.login.LoginActivity;
import co.taltevio.keunetrendslation.ui.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.MenuSection;

/** First launch: the tour pages, the notifications opt-in, then welcome and its three ways on. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest extends BackendTest {
  /**
   * Makes the page current, then idles the main looper so the pager can attach that page's
   * fragment before the lookup. The tag matches the name FragmentPagerAdapter gives its fragments,
   * so a page that has never been made current is not found here.
   */
  private static View page(OnboardingActivity tour, int index) {
    ((ViewPager) tour.findViewById(R.id.tourViewPager)).setCurrentItem(index);
    shadowOf(Looper.getMainLooper()).idle();
    return tour.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.tourViewPager + ":" + index).getView();
  }

  /**
   * Looks the resource up by a name built at runtime: NOTIFICATIONS with "title" gives
   * onboarding_notifications_title. If no such string exists, getIdentifier returns 0 and
   * getString throws, so every MenuSection needs both a title and a description string.
   */
  private static String string(Activity tour, MenuSection section, String part) {
    String name = "onboarding_" + section.name().toLowerCase() + "_" + part;
    return tour.getString(tour.getResources().getIdentifier(name, "string", tour.getPackageName()));
  }

  @Test
  public void tourShowsEachSectionStoresTheNotificationsOptInAndGoesOnToWelcome() {
    OnboardingActivity tour = open(OnboardingActivity.class, null);
    // The adapter has exactly one page per MenuSection, so the loop below visits each page once
    // and no page is left unchecked.
    assertEquals(MenuSection.values().length, ((ViewPager) tour.findViewById(R.id.tourViewPager)).getAdapter().getCount());
    // After the loop, page holds the final section's view, and the opt-in steps below reuse it
    // rather than looking it up again.
    View page = null;
    for (MenuSection section : MenuSection.values()) {
      page = page(tour, section.ordinal());
      assertEquals(string(tour, section, "title"), text(page, R.id.pageTitleText));
      assertEquals(string(tour, section, "description"), text(page, R.id.pageDescriptionText));
    }
    // The last page (NOTIFICATIONS) has the opt-in; tapping its label ticks the box and stores the choice.
    CheckBox box = page.findViewById(R.id.notificationsCheckBox);
    assertFalse(box.isChecked());
    assertEquals("Notifications off", text(page, R.id.notificationsText));
    page.findViewById(R.id.notificationsText).performClick();
    assertTrue(box.isChecked() && store().isNotificationsEnabled());
    assertEquals("Notifications on", text(page, R.id.notificationsText));
    // A second OnboardingActivity can only start with the box ticked if the choice was written to
    // the store, not merely kept in the first screen's views.
    View again = page(open(OnboardingActivity.class, null), MenuSection.NOTIFICATIONS.ordinal());
    assertTrue(((CheckBox) again.findViewById(R.id.notificationsCheckBox)).isChecked());
    assertEquals("Notifications on", text(again, R.id.notificationsText));

    // Taps the first tour, not the second one, so isFinishing checks the activity that actually
    // received the tap.
    tour.findViewById(R.id.exploreLaterText).performClick();
    assertEquals(WelcomeActivity.class.getName(), target(next(tour)));
    assertTrue(tour.isFinishing());
  }

  @Test
  public void welcomeOpensRegisterHomeOrLoginAndCloses() {
    // buttons and screens are paired by index. Each round opens a new WelcomeActivity because the
    // previous one is finishing after its tap.
    int[] buttons = {R.id.signUpText, R.id.lookAroundText, R.id.loginButton};
    Class<?>[] screens = {RegisterActivity.class, HomeActivity.class, LoginActivity.class};
    for (int i = 0; i < buttons.length; i++) {
      WelcomeActivity welcome = open(WelcomeActivity.class, null);
      assertEquals("New here? Sign up", text(welcome, R.id.signUpText));
      welcome.findViewById(buttons[i]).performClick();
      assertEquals(screens[i].getName(), target(next(welcome)));
      assertTrue(welcome.isFinishing());
    }
  }
}
