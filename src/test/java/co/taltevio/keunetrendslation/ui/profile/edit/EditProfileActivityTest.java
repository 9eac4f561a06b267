/*
 * Tests EditProfileActivity end to end. The editor is opened from a real profile's edit intent,
 * values are typed and a save goes to the test server. The test then compares the server's current
 * user, the local store and the reloaded profile. Other tests pin down when the Save buttons are
 * enabled, the edit-password toggle, deleting a creation and a save the server refuses. Every test
 * signs in first, because both the editor's data and the api checks depend on the stored token and
 * user.
 */
package co.taltevio.keunetrendslation.ui.profile.edit;

import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.firstPage;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.AppTestSupport.text;
import static co.taltevio.keunetrendslation.ui.login.AccountTestSupport.errorMessage;
import static co.taltevio.keunetrendslation.ui.login.AccountTestSupport.type;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.api;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.logIn;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.openEditor;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.openProfile;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.seedCreation;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.profile.ProfileActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest extends BackendTest {
  /**
   * Reads the server's copy of the signed-in user as a raw map, so the assertions use the server's
   * own JSON keys.
   */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> standInUser() {
    return (Map<String, Object>) api("api/v1/users/current", null);
  }

  @Test
  public void savingPublicInfoStoresItAtTheStandInAndTheProfileReloadsIt() {
    signIn();
    ProfileActivity profile = openProfile();
    profile.getMainContent().findViewById(R.id.editProfileButton).performClick();
    IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
    // Built from the intent the profile really sent. request is kept so its result can be handed
    // back to the same profile further down.
    EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, request.intent).setup().get();

    type(edit, R.id.firstNameInput, "Bea");
    type(edit, R.id.twitterInput, "https://twitter.com/bea");
    type(edit, R.id.facebookInput, "https://facebook.com/bea");
    type(edit, R.id.instagramInput, "https://instagram.com/bea");
    type(edit, R.id.pinterestInput, "https://pinterest.com/bea");
    edit.findViewById(R.id.savePublicInfoButton).performClick();

    await(edit::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    Map<String, Object> user = standInUser();
    assertEquals("Bea", user.get("firstName"));
    assertEquals("https://twitter.com/bea", user.get("twitter"));
    assertEquals("https://facebook.com/bea", user.get("facebook"));
    // Instagram is capitalised in the server's JSON, unlike the other link keys, and Map.get is
    // case-sensitive.
    assertEquals("https://instagram.com/bea", user.get("Instagram"));
    assertEquals("https://pinterest.com/bea", user.get("pinterest"));
    // The save updates the local store as well as the server.
    assertEquals("Bea", store().getUser().getFirstName());

    // receiveResult finds the request code by matching the intent, so the request intent must be
    // passed back unchanged. This RESULT_OK is what makes the profile reload, as the next wait
    // checks.
    shadowOf(profile).receiveResult(request.intent, Activity.RESULT_OK, null);
    await(() -> text(profile.getMainContent(), R.id.fullName).equals("Bea Kapper"));
    ViewGroup icons = profile.getMainContent().findViewById(R.id.iconContainer);
    // Four links were typed, so there are four icons, and the fourth icon opens the fourth link
    // typed.
    assertEquals(4, icons.getChildCount());
    icons.getChildAt(3).performClick();
    Intent browser = shadowOf(profile).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals(Uri.parse("https://pinterest.com/bea"), browser.getData());
  }

  @Test
  public void savingPrivateInfoStoresItAndTheNewPasswordLogsIn() {
    String email = signIn();
    EditProfileActivity edit = openEditor();

    type(edit, R.id.salonNameInput, "Studio Negen");
    // The first click opens the password field and clears it, so the new password can only be
    // typed after this click.
    edit.findViewById(R.id.editPasswordButton).performClick();
    type(edit, R.id.passwordInput, "newpass7");
    // The edit-password button now reads save: it closes the field and keeps what was typed.
    edit.findViewById(R.id.editPasswordButton).performClick();
    assertEquals("newpass7", ((TextView) edit.findViewById(R.id.passwordInput)).getText().toString());
    edit.findViewById(R.id.savePrivateInfoButton).performClick();

    await(edit::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    // salonname is all lower case in the server's JSON.
    assertEquals("Studio Negen", standInUser().get("salonname"));
    // The new password is proven by using it: logIn only returns after a new token is stored, so a
    // refused password fails inside that wait.
    logIn(email, "newpass7");
  }

  @Test
  @SuppressWarnings("unchecked")
  public void deletingAnOwnCreationRemovesItAtTheStandIn() {
    signIn();
    // Coupe 4 is uploaded before the editor opens, so the creations pager has one page and its
    // container is visible.
    seedCreation(4);
    EditProfileActivity edit = openEditor();
    View container = edit.findViewById(R.id.creationsContainer);
    assertEquals(View.VISIBLE, container.getVisibility());

    // Deletes the only creation. With none left the container is hidden, and the wait uses that as
    // the sign the deletion finished before the server is queried.
    firstPage(container, R.id.creationsViewPager).findViewById(R.id.deleteButton).performClick();

    await(() -> container.getVisibility() == View.GONE);
    Map<String, Object> info = (Map<String, Object>) api("api/v1/users/hairdresserinfo/" + store().getUser().getId(), null);
    assertTrue(((List<Object>) info.get("creations")).isEmpty());
  }

  /** E2: each Save is enabled only while its section differs from the stored user; undoing disables it again. */
  @Test
  public void saveButtonsAreEnabledOnlyWhileTheirSectionDiffersFromTheStoredUser() {
    signIn();
    EditProfileActivity edit = openEditor();
    View savePublic = edit.findViewById(R.id.savePublicInfoButton);
    View savePrivate = edit.findViewById(R.id.savePrivateInfoButton);
    // Both Save buttons start disabled because every field still equals the stored user.
    assertFalse(savePublic.isEnabled());
    assertFalse(savePrivate.isEnabled());

    type(edit, R.id.lastNameInput, "Knip");
    assertTrue(savePublic.isEnabled());
    assertFalse(savePrivate.isEnabled());
    // Typing the original surname back disables Save again. The button compares the field with the
    // stored user, not whether the field was touched.
    type(edit, R.id.lastNameInput, "Kapper");
    assertFalse(savePublic.isEnabled());

    // A private field enables only the private Save, so the two sections are compared separately.
    type(edit, R.id.accountNumberInput, "NL01BANK0123456789");
    assertTrue(savePrivate.isEnabled());
    assertFalse(savePublic.isEnabled());
  }

  /** E6: edit-password clears and focuses the field; leaving it blank restores the placeholder; it works again. */
  @Test
  public void theEditPasswordButtonOpensTheFieldAndABlankFieldRestoresThePlaceholder() {
    signIn();
    EditProfileActivity edit = openEditor();
    TextView password = edit.findViewById(R.id.passwordInput);
    TextView button = edit.findViewById(R.id.editPasswordButton);

    // Two rounds show that the toggle returns to its first state and can be opened again.
    for (int round = 0; round < 2; round++) {
      button.performClick();
      assertTrue(password.isFocused() && password.isEnabled());
      assertEquals("", password.getText().toString());
      assertEquals(edit.getString(R.string.profile_button_save), button.getText().toString());

      button.performClick();
      assertFalse(password.isFocused());
      // Closing a blank field puts PASSWORD_PLACEHOLDER back. That counts as no change, so the
      // private Save stays disabled.
      assertEquals(EditProfileActivity.PASSWORD_PLACEHOLDER, password.getText().toString());
      assertEquals(edit.getString(R.string.profile_edit_button_edit_password), button.getText().toString());
      assertFalse(edit.findViewById(R.id.savePrivateInfoButton).isEnabled());
    }
  }

  @Test
  public void aSaveTheStandInRefusesShowsItsMessageAndKeepsTheEditorOpen() {
    signIn();
    EditProfileActivity edit = openEditor();

    // An empty first name differs from the stored one, so the form enables Save, but the server
    // rejects the value. Its validation text is expected word for word.
    type(edit, R.id.firstNameInput, "");
    edit.findViewById(R.id.savePublicInfoButton).performClick();

    assertEquals("The FirstName field is required.", errorMessage());
    assertFalse(edit.isFinishing());
    // The server still holds the old first name, so a refused save changes nothing there.
    assertEquals("Ada", standInUser().get("firstName"));
  }
}
