/*
 * Runs the creation upload flow against the test server. The details screen starts the upload
 * screen for a result, a photo is chosen through a registered gallery app, and the upload is sent.
 * The server's coupe detail then lists one more creation whose image has the same bytes, and a
 * reopened details screen shows it as another page. Two more tests swap in an unusable access
 * token so the upload is refused and the screen stays open with an error, and open the photo tips
 * screen and close it again. Every test calls signIn first.
 */
package co.taltevio.keunetrendslation.ui.coupe.creationupload;

import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.AppTestSupport.text;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.coupe;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.fetch;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.fetchJson;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.installApp;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.openDetails;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.pages;
import static co.taltevio.keunetrendslation.ui.coupe.CoupeTestSupport.startedBy;
import static co.taltevio.keunetrendslation.ui.login.AccountTestSupport.errorMessage;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.coupe.CoupeDetailsActivity;
import co.taltevio.keunetrendslation.ui.views.KeuneToolbar;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class CreationUploadActivityTest extends BackendTest {
  private static CreationUploadActivity open(Intent intent) {
    // Builds the upload screen from the given intent and runs it to resumed.
    return Robolectric.buildActivity(CreationUploadActivity.class, intent).setup().get();
  }

  /** Picks a photo as the user does: permissions granted, the gallery chosen, and it returns a file URI. */
  private static byte[] pickPhoto(CreationUploadActivity upload) throws Exception {
    // The photo's bytes come from the server and are returned, so the caller can compare them with
    // what the server later stores.
    byte[] png = fetch("images/photo.png");
    // The file goes into the app's cache directory so a file URI can point at it.
    File photo = new File(upload.getCacheDir(), "photo.png");
    Files.write(photo.toPath(), png);
    // Both permissions are granted up front, so no permission prompt is ever shown during the
    // pick.
    shadowOf(upload.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    installApp(upload, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "com.example.gallery");

    upload.findViewById(R.id.addImage).performClick();

    // The add-image click started an activity for a result, and this takes that recorded request.
    IntentForResult chooser = shadowOf(upload).getNextStartedActivityForResult();
    // Answering that request with RESULT_OK and the file URI is how the gallery's reply reaches
    // the upload screen.
    shadowOf(upload).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    return png;
  }

  @SuppressWarnings("unchecked")
  private static List<Map<String, Object>> creationsOf(int coupeId) {
    // The detail JSON holds a "Creations" array of objects, and the unchecked casts match the raw
    // Maps and Lists that fetchJson returns.
    return (List<Map<String, Object>>) ((Map<String, Object>) fetchJson("api/v1/coupe/detail/" + coupeId)).get("Creations");
  }

  @Test
  public void pickedPhotoIsUploadedAndShownInTheCoupesDetails() throws Exception {
    signIn();
    // Counting on the server first keeps the test correct however many creations coupe 4 already
    // has.
    int before = creationsOf(4).size();
    CoupeDetailsActivity details = openDetails(coupe(4));
    // The button id depends on that count: with zero creations the empty-state upload button is
    // shown, otherwise the regular one.
    View button = details.findViewById(before == 0 ? R.id.uploadCreationsButtonEmpty : R.id.uploadCreationButton);
    assertTrue(button.isShown());
    button.performClick();
    IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
    CreationUploadActivity upload = open(started.intent);
    assertEquals("Sleek Pixie", text(upload, R.id.creationTitle));
    // The upload button stays disabled until a photo has been picked.
    assertFalse(upload.findViewById(R.id.uploadCreationButton).isEnabled());

    byte[] png = pickPhoto(upload);
    assertEquals(View.VISIBLE, upload.findViewById(R.id.deleteImage).getVisibility());
    // The stand-in's photo is a light grey, so the toolbar takes its dark icons.
    assertEquals(R.drawable.ic_chevron_right_dark, ((KeuneToolbar) upload.findViewById(R.id.toolbar)).getActionSrc());
    upload.findViewById(R.id.uploadCreationButton).performClick();

    // The upload is asynchronous, so the test waits for the screen to finish, which only happens
    // once the upload succeeds.
    await(upload::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
    // The two screens were built separately, so the upload's result is handed back to details by
    // hand, matched by the original request intent.
    shadowOf(details).receiveResult(started.intent, Activity.RESULT_OK, null);
    // Idling the main looper lets details run the posted work that shows the snackbar.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(details.getString(R.string.notification_upload_done), text(details, R.id.snackbar_text));
    List<Map<String, Object>> after = creationsOf(4);
    assertEquals(before + 1, after.size());
    // The new creation is appended at index before, and its "image" value can be a full URL, which
    // fetch accepts.
    assertArrayEquals(png, fetch((String) after.get(before).get("image")));
    // A freshly opened details screen must show one more creation page than before.
    assertEquals(before + 1, pages(openDetails(coupe(4)), R.id.creationsViewPager));
  }

  @Test
  public void refusedUploadShowsAnErrorAndStays() throws Exception {
    signIn();
    // With this token the server refuses the upload.
    store().setAccessToken("expired-token");
    CreationUploadActivity upload = open(startedBy(host -> CreationUploadActivity.Companion.start(host, coupe(2), 0x1234)));
    pickPhoto(upload);

    upload.findViewById(R.id.uploadCreationButton).performClick();

    // The refusal appears as the generic unknown-problem message, not as the server's own text.
    assertEquals(upload.getString(R.string.error_unknown_problem), errorMessage());
    // On failure the screen stays open so the user can try again.
    assertFalse(upload.isFinishing());
  }

  @Test
  public void tipsOpenFromTheUploadScreenAndCloseBack() {
    signIn();
    CreationUploadActivity upload = open(startedBy(host -> CreationUploadActivity.Companion.start(host, coupe(2), 0x1234)));

    upload.findViewById(R.id.bestPhotoTips).performClick();

    Intent intent = shadowOf(upload).getNextStartedActivity();
    assertEquals(CreationUploadTipsActivity.class.getName(), intent.getComponent().getClassName());
    CreationUploadTipsActivity tips = Robolectric.buildActivity(CreationUploadTipsActivity.class, intent).setup().get();
    // The toolbar's action icon is what closes the tips screen.
    tips.findViewById(R.id.actionIcon).performClick();
    assertTrue(tips.isFinishing());
  }
}
