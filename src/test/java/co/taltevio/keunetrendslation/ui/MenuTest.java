/*
 * Tests the navigation menu fragment opened from About's toolbar. Each openMenu builds a fresh
 * About screen, taps its menu icon and looks the fragment up by the tag "navigationMenu". Because
 * about is replaced on every call, later checks always refer to the most recent screen. signIn
 * writes a user, token and favourite ids straight into the store, and which items the menu shows
 * depends on whether a user is stored. Screen items must start their activity with new-task,
 * clear-task and clear-top flags and finish About; web items open a VIEW intent and only close the
 * menu.
 */
package co.taltevio.keunetrendslation.ui;

import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.about.AboutActivity;
import co.taltevio.keunetrendslation.ui.favorites.FavoritesActivity;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.login.LoginActivity;
import co.taltevio.keunetrendslation.ui.onboarding.WelcomeActivity;
import co.taltevio.keunetrendslation.ui.profile.ProfileActivity;
import co.taltevio.keunetrendslation.ui.register.RegisterActivity;

import com.squareup.moshi.Moshi;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.MenuFragment;
import unnamed.User;

/** J4, the navigation menu, opened from the About screen's toolbar as a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends BackendTest {
  /**
   * All three flags in one mask. assertStarted ANDs the intent's flags with it, so extra flags are
   * allowed but all three must be set.
   */
  private static final int NEW_CLEAR_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
      | Intent.FLAG_ACTIVITY_CLEAR_TOP;
  /**
   * The page both the web item (signed in) and the product finder item (signed out) must open.
   */
  private static final String WEB = "http://www.brand.example";

  /**
   * Replaced by each openMenu. It holds the screen whose menu was opened last.
   */
  private AboutActivity about;

  @Test
  public void signedInTheMenuGreetsTheUserAndEachItemOpensItsScreenInAFreshTask() throws Exception {
    signIn();
    MenuFragment menu = openMenu();
    // The expected greeting is built from the same string resource and the stored first name, so
    // it does not depend on the resource's wording.
    assertEquals(about.getString(R.string.menu_header_greeting, "Ada"),
        ((TextView) menu.getView().findViewById(R.id.menuHeaderText)).getText().toString());
    assertNull(menu.getView().findViewById(R.id.loginMenuItem));

    // Insertion order fixes the tap order. A Class value means a screen must start; a String value
    // means that page must open in the browser.
    Map<Integer, Object> items = new LinkedHashMap<>();
    items.put(R.id.inspirationAuthorizedMenuItem, HomeActivity.class);
    items.put(R.id.favoritesAuthorizedMenuItem, FavoritesActivity.class);
    items.put(R.id.profileMenuItem, ProfileActivity.class);
    items.put(R.id.keuneWebMenuItem, WEB);
    checkItems(items);
  }

  @Test
  public void signedOutTheMenuOffersLoginAndSignUp() {
    assertNull(openMenu().getView().findViewById(R.id.logoutMenuItem));
    Map<Integer, Object> items = new LinkedHashMap<>();
    items.put(R.id.inspirationMenuItem, HomeActivity.class);
    items.put(R.id.favoritesMenuItem, FavoritesActivity.class);
    items.put(R.id.productfinderMenuItem, WEB);
    items.put(R.id.loginMenuItem, LoginActivity.class);
    items.put(R.id.signupMenuItem, RegisterActivity.class);
    checkItems(items);
  }

  /** The close button, and the item of the screen already showing, only close the menu. */
  @Test
  public void closeAndTheCurrentScreensItemOnlyDismiss() throws Exception {
    signIn();
    // Each button gets its own fresh screen and menu. Afterwards the menu must be gone, About must
    // stay open, and no activity may have started.
    for (int button : new int[] {R.id.closeMenuButton, R.id.aboutMenuItem}) {
      tap(openMenu(), button);
      assertNull(about.getSupportFragmentManager().findFragmentByTag("navigationMenu"));
      assertFalse(about.isFinishing());
      assertNull(shadowOf(about).getNextStartedActivity());
    }
  }

  @Test
  public void logoutAsksFirstCancelKeepsTheSessionOkClearsItAndOpensWelcome() throws Exception {
    signIn();
    MenuFragment menu = openMenu();
    tap(menu, R.id.logoutMenuItem);
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(about.getString(R.string.logout_confirmation),
        ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
    // Cancelling must leave the user, token and favourites exactly as signIn stored them.
    confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    idle();
    assertEquals("Ada", store().getUser().getFirstName());
    assertEquals("token-1", store().getAccessToken());
    assertArrayEquals(new int[] {2, 3}, store().getFavouriteIds());
    assertNull(shadowOf(about).getNextStartedActivity());

    // The same menu is tapped again, this time confirming with OK.
    tap(menu, R.id.logoutMenuItem);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertNull(store().getUser());
    assertNull(store().getAccessToken());
    // After logout the favourites are an empty array, not null.
    assertArrayEquals(new int[0], store().getFavouriteIds());
    assertStarted(WelcomeActivity.class);
  }

  /** For each item: a fresh About screen, its menu, a tap; a screen starts in a fresh task, a page in the browser. */
  private void checkItems(Map<Integer, Object> items) {
    for (Map.Entry<Integer, Object> item : items.entrySet()) {
      tap(openMenu(), item.getKey());
      if (item.getValue() instanceof Class) {
        assertStarted((Class<?>) item.getValue());
      } else {
        // A web item leaves About running with the menu closed; a screen item finishes About.
        Intent browser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(WEB), browser.getData());
        assertNull(about.getSupportFragmentManager().findFragmentByTag("navigationMenu"));
        assertFalse(about.isFinishing());
      }
    }
  }

  private void assertStarted(Class<?> screen) {
    Intent next = shadowOf(about).getNextStartedActivity();
    assertEquals(screen.getName(), next.getComponent().getClassName());
    // Masking keeps only the three bits, so equality means every one of them is set.
    assertEquals(NEW_CLEAR_TASK, next.getFlags() & NEW_CLEAR_TASK);
    assertTrue(about.isFinishing());
  }

  /** A user as login stores one (the stand-in's JSON), with a token and two favourites. */
  private static void signIn() throws Exception {
    // Moshi parses a minimal JSON user, so the stored object has the same type a login response
    // would produce.
    store().setUser(new Moshi.Builder().build().adapter(User.class).fromJson("{\"firstName\":\"Ada\",\"id\":\"7\"}"));
    store().setAccessToken("token-1");
    store().setFavouriteIds(new int[] {2, 3});
  }

  /** A new About screen whose toolbar menu button was tapped. */
  private MenuFragment openMenu() {
    about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    about.findViewById(R.id.navigationIcon).performClick();
    // Idling lets the fragment transaction commit, so findFragmentByTag can find the menu.
    idle();
    MenuFragment menu = (MenuFragment) about.getSupportFragmentManager().findFragmentByTag("navigationMenu");
    assertNotNull(menu);
    return menu;
  }

  private static void tap(MenuFragment menu, int item) {
    menu.getView().findViewById(item).performClick();
    // Idling after every tap lets dialogs, fragment removal and started intents show up before the
    // assertions run.
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
