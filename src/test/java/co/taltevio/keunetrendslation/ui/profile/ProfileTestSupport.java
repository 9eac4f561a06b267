/*
 * Shared steps for the profile tests. signIn loads the splash data, creates a fresh account at the
 * test server and logs in through the real LoginActivity. api then calls the server directly with
 * the stored bearer token, so it only works after a login. openProfile and openEditor start the
 * screens the way the app does. The store's access token is the state that ties these steps
 * together.
 */
package co.taltevio.keunetrendslation.ui.profile;

import static co.taltevio.keunetrendslation.AppTestSupport.SERVER;
import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.AppTestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import co.taltevio.keunetrendslation.CoupeListSupport;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.login.LoginActivity;
import co.taltevio.keunetrendslation.ui.profile.edit.EditProfileActivity;

import com.squareup.moshi.Moshi;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.Robolectric;

/** The profile screens' shared steps: a signed-in hairdresser, stand-in seeding, and opening the screens. */
public final class ProfileTestSupport {
  /**
   * A single client is reused by every api call, so OkHttp can pool its connections.
   */
  private static final OkHttpClient HTTP = new OkHttpClient();

  private ProfileTestSupport() {
  }

  /** Loads the app's data at splash, seeds "Ada Kapper" at the stand-in and logs her in; returns her e-mail. */
  public static String signIn() {
    CoupeListSupport.loadAtSplash();
    // nanoTime makes the address different on every call. Without it, a sign-in could collide with
    // an account an earlier test seeded, and the server would refuse the address as already taken.
    String email = "p" + System.nanoTime() + "@example.com";
    SERVER.seedUser(email, "secret1", "Ada", "Kapper");
    logIn(email, "secret1");
    return email;
  }

  /** Logs in through the login screen and waits until the login chain has stored a new token and closed. */
  public static void logIn(String email, String password) {
    // The token before login is the baseline. The wait below only ends once the token has changed,
    // so a token left over from an earlier login cannot end it early.
    String before = store().getAccessToken();
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((TextView) login.findViewById(R.id.emailInput)).setText(email);
    ((TextView) login.findViewById(R.id.passwordInput)).setText(password);
    login.findViewById(R.id.loginButton).performClick();
    // Both conditions are needed: a changed token alone shows that the token request finished,
    // while isFinishing shows the login screen has also closed.
    await(() -> !Objects.equals(before, store().getAccessToken()) && login.isFinishing());
    // Drains the queue of started intents, so a later getNextStartedActivity in a test only sees
    // what that test's own screen starts.
    while (shadowOf(login).getNextStartedActivity() != null) {
      // drops the splash's and login's next screens
    }
  }

  /** A call to the stand-in as the signed-in user (GET without a body); returns the parsed JSON. */
  public static Object api(String path, RequestBody post) {
    // Paths are given relative, with no leading slash, and appended to SERVER.url(). The token is
    // read at call time, so calls made after another logIn use the new token.
    Request.Builder request = new Request.Builder().url(SERVER.url() + path)
        .header("Authorization", "Bearer " + store().getAccessToken());
    // A null body makes a GET and any other body makes a POST. try-with-resources closes the
    // response so its connection goes back to the pool.
    try (Response response = HTTP.newCall(post == null ? request.build() : request.post(post).build()).execute()) {
      // Parses the body into Moshi's generic values (maps, lists, strings, doubles and booleans),
      // which is why callers cast the result.
      return new Moshi.Builder().build().adapter(Object.class).fromJson(response.body().string());
    } catch (java.io.IOException e) {
      // An I/O failure fails the test as an AssertionError, so callers need no throws clause.
      throw new AssertionError(e);
    }
  }

  /** Uploads a creation of the coupe as the signed-in user, as the upload screen does. */
  public static void seedCreation(int coupeId) {
    // Sends a three-byte body typed image/jpeg under the form part name "File". The coupe id goes
    // in the path.
    api("api/v1/creation/upload/" + coupeId, new MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("File", "c.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})).build());
  }

  /** Opens the profile as the menu does (no extras) and waits for the stand-in's user to show. */
  public static ProfileActivity openProfile() {
    ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    // A non-empty full name is the sign that the user fetched from the server has been bound to
    // the header.
    await(() -> text(profile.getMainContent(), R.id.fullName).length() > 0);
    return profile;
  }

  /** Opens the editor from the profile's edit button, with the extras that button sends. */
  public static EditProfileActivity openEditor() {
    ProfileActivity profile = openProfile();
    profile.getMainContent().findViewById(R.id.editProfileButton).performClick();
    // Uses the intent the edit button actually sent, so the editor gets exactly the extras it gets
    // in the app.
    Intent intent = shadowOf(profile).getNextStartedActivityForResult().intent;
    return Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
  }
}
