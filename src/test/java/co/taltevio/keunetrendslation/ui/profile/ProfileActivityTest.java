/*
 * Tests ProfileActivity against the test server. A user is signed in through ProfileTestSupport,
 * and creations and favourites are seeded by direct API calls. The tests then check the header,
 * the creations pager and the favourites list, the hand-off to the editor, unfavouriting a row,
 * and the error dialog shown when nobody is signed in. Seeding always comes before openProfile,
 * because openProfile only waits for the name to appear and the other data is read when the screen
 * starts.
 */
package co.taltevio.keunetrendslation.ui.profile;

import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.AppTestSupport.text;
import static co.taltevio.keunetrendslation.CoupeListSupport.tap;
import static co.taltevio.keunetrendslation.CoupeListSupport.titles;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.api;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.openProfile;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.seedCreation;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.profile.edit.EditProfileActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import unnamed.User;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends BackendTest {
  @Test
  public void showsTheSignedInUserWithCreationsAndFavouritesFromTheStandIn() {
    String email = signIn();
    seedCreation(1);
    // The like goes straight to the server, bypassing the app. store().getFavouriteIds() is
    // asserted to hold 3 after the screen opens, so opening the profile is what brings the
    // server's favourites into the store.
    api("api/v1/favorites/like/3", null);

    ProfileActivity profile = openProfile();
    View header = profile.getMainContent();

    assertEquals("Ada Kapper", text(header, R.id.fullName));
    assertTrue(text(header, R.id.userDetails).endsWith(email));
    // One seeded creation gives a creations pager with exactly one page.
    assertEquals(1, ((ViewPager) header.findViewById(R.id.creationsViewPager)).getAdapter().getCount());
    assertEquals("Creations by Ada", text(header, R.id.creationsTitle));
    assertEquals("Favourites of Ada", text(header, R.id.favoritesTitle));
    assertArrayEquals(new int[]{3}, store().getFavouriteIds());
    assertEquals(Arrays.asList("Copper Curls"), titles(profile.findViewById(R.id.favoritesListView)));
  }

  @Test
  public void theEditButtonOpensTheEditorWithTheUserAndCreations() {
    signIn();
    seedCreation(2);
    ProfileActivity profile = openProfile();

    profile.getMainContent().findViewById(R.id.editProfileButton).performClick();

    // The editor is started for a result under REQUEST_EDIT_PROFILE. The user and the creations
    // travel in the intent as Serializable extras named "user" and "creations".
    IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
    assertEquals(EditProfileActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals(ProfileActivity.REQUEST_EDIT_PROFILE, started.requestCode);
    assertEquals(store().getUser().getId(), ((User) started.intent.getSerializableExtra("user")).getId());
    assertEquals(1, ((List<?>) started.intent.getSerializableExtra("creations")).size());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void unfavouritingARowRemovesItHereAndAtTheStandIn() {
    signIn();
    api("api/v1/favorites/like/1", null);
    api("api/v1/favorites/like/3", null);
    ProfileActivity profile = openProfile();
    RecyclerView list = profile.findViewById(R.id.favoritesListView);
    // Two likes give two rows, listed in this order.
    assertEquals(Arrays.asList("Copper Curls", "Nordic Bob"), titles(list));

    // Taps the row's coupeFavorite heart, not the row itself.
    tap(list, "Copper Curls", R.id.coupeFavorite);

    assertEquals(Arrays.asList("Nordic Bob"), titles(list));
    // The row disappears at once, but the server call can land later, so the check polls
    // hairdresserinfo until one favourite is left. The casts follow what Moshi's Object adapter
    // returns: maps for objects and lists for arrays.
    await(() -> ((List<Object>) ((Map<String, Object>) api("api/v1/users/hairdresserinfo/" + store().getUser().getId(), null))
        .get("favourites")).size() == 1);
  }

  @Test
  public void withNoSignedInUserAnErrorShowsAndOkClosesTheScreen() {
    // Built without signIn, so the screen starts with no signed-in user.
    ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
    assertEquals(profile.getString(R.string.error_unknown_problem), text(dialog.getWindow().getDecorView(), android.R.id.message));
    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Finishing can happen on a later pass of the looper after the click, so the test polls for it
    // instead of asserting straight away.
    await(profile::isFinishing);
  }
}
