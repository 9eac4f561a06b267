/*
 * Drives login and password reset against the test server, with a newly seeded user for each test.
 * A first login leads to Greeting and a later one to Home, storing the token, the user and the
 * server's favourites each time. A wrong password or an unknown e-mail shows the server's message
 * in the error dialog and changes nothing. The links pass the trimmed e-mail on to the next
 * screen, and a table of inputs fixes which e-mails and passwords enable the submit buttons.
 */
package co.taltevio.keunetrendslation.ui.login;

import static co.taltevio.keunetrendslation.AppTestSupport.SERVER;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.AppTestSupport.text;
import static co.taltevio.keunetrendslation.ui.login.AccountTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport;
import co.taltevio.keunetrendslation.ui.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login (token, user, favourites; greeting the first time, else home), its links, forgot password, the form rule. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendTest {
  private static String newEmail() {
    // nanoTime makes each address unique, so users seeded on the shared server never collide.
    return "b" + System.nanoTime() + "@example.com";
  }

  private static Intent logIn(LoginActivity login, String password) {
    // Only the password is typed here; the e-mail comes from the intent or was typed earlier.
    type(login, R.id.passwordInput, password);
    login.findViewById(R.id.loginButton).performClick();
    return next(login);
  }

  @Test
  public void loginStoresTokenUserAndFavouritesAndGoesToGreetingTheFirstTimeThenHome() {
    String email = newEmail();
    SERVER.seedUser(email, "secret1", "Ann", "Smit");
    // As the register / reset success screens open it: the e-mail prefilled.
    LoginActivity login = open(LoginActivity.class, new Intent().putExtra("email", email));
    assertEquals(GreetingActivity.class.getName(), target(logIn(login, "secret1")));
    assertTrue(login.isFinishing());
    // The first token is kept so the second login can be shown to store a different one.
    String firstToken = store().getAccessToken();
    assertEquals("Ann Smit", store().getUser().getFullName());

    // Coupe 3 is liked on the server between the two logins, so the second login has a favourite
    // to copy.
    ProfileTestSupport.api("api/v1/favorites/like/3", null);
    login = open(LoginActivity.class, null);
    // The surrounding spaces are trimmed, since the stored e-mail below must equal the plain
    // address.
    type(login, R.id.emailInput, " " + email + " ");
    assertEquals(HomeActivity.class.getName(), target(logIn(login, "secret1")));
    // Logging in replaces the local favourites with the server's, here {3}.
    assertArrayEquals(new int[]{3}, store().getFavouriteIds());
    assertNotEquals(firstToken, store().getAccessToken());
    assertEquals(email, store().getUser().getEmail());
  }

  @Test
  public void aWrongPasswordShowsTheServersMessageAndStoresNothing() {
    String email = newEmail();
    SERVER.seedUser(email, "secret1", "Ann", "Smit");
    LoginActivity login = open(LoginActivity.class, new Intent().putExtra("email", email));
    type(login, R.id.passwordInput, "secret2");
    login.findViewById(R.id.loginButton).performClick();
    assertEquals("The user name or password is incorrect.", errorMessage());
    // A failed login starts no screen and stores no token or user.
    assertNull(shadowOf(login).getNextStartedActivity());
    assertNull(store().getAccessToken());
    assertNull(store().getUser());
  }

  @Test
  public void forgotPasswordLinkCarriesTheTypedEmailAndNoAccountLinkOpensRegister() {
    LoginActivity login = open(LoginActivity.class, null);
    type(login, R.id.emailInput, " ann@example.com ");
    // The view with id registrationSuccessSubtitle is the link that opens forgot password on this
    // screen.
    login.findViewById(R.id.registrationSuccessSubtitle).performClick();
    Intent forgot = next(login);
    assertEquals(ForgotPasswordActivity.class.getName(), target(forgot));
    // The typed e-mail is passed on without its surrounding spaces.
    assertEquals("ann@example.com", forgot.getStringExtra("email"));
    assertTrue(login.isFinishing());

    login = open(LoginActivity.class, null);
    login.findViewById(R.id.noAccountYetText).performClick();
    assertEquals(RegisterActivity.class.getName(), target(next(login)));
    assertTrue(login.isFinishing());
  }

  /** The e-mail rule (EmailValidator after a not-blank check) as both forms apply it, and login's password. */
  @Test
  public void submitButtonsNeedAWellFormedEmailAndLoginANonBlankPassword() {
    Activity login = open(LoginActivity.class, null);
    // The reset screen gets an empty "email" extra, so its button starts out disabled.
    Activity forgot = open(ForgotPasswordActivity.class, new Intent().putExtra("email", ""));
    assertEquals(false, login.findViewById(R.id.loginButton).isEnabled());
    assertEquals(false, forgot.findViewById(R.id.resetPasswordButton).isEnabled());
    type(login, R.id.passwordInput, "secret1");
    String[] emails = {"", "   ", "ann@example", "ann.example.com", "@example.com", "ann@.com", " ann@example.com ", "a@b.c"};
    boolean[] valid = {false, false, false, false, false, false, true, true};
    for (int i = 0; i < emails.length; i++) {
      type(login, R.id.emailInput, emails[i]);
      type(forgot, R.id.emailInput, emails[i]);
      // The e-mail is used as the assertion message, so a failure names the case that failed.
      assertEquals(emails[i], valid[i], login.findViewById(R.id.loginButton).isEnabled());
      assertEquals(emails[i], valid[i], forgot.findViewById(R.id.resetPasswordButton).isEnabled());
    }
    type(login, R.id.passwordInput, "   ");
    assertEquals(false, login.findViewById(R.id.loginButton).isEnabled());
  }

  @Test
  public void resetIsRequestedForTheEmailAndSuccessLeadsBackToLoginWithIt() {
    String email = "f" + System.nanoTime() + "@example.com";
    SERVER.seedUser(email, "secret1", "Ann", "Smit");
    ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, new Intent().putExtra("email", email));
    forgot.findViewById(R.id.resetPasswordButton).performClick();
    Intent success = next(forgot);
    assertEquals(ResetPasswordSuccessActivity.class.getName(), target(success));
    assertTrue(forgot.isFinishing());

    ResetPasswordSuccessActivity done = open(ResetPasswordSuccessActivity.class, success);
    // The success text formats the requested e-mail into its string resource.
    assertEquals(done.getString(R.string.reset_password_success_details, email), text(done, R.id.resetPasswordSuccessDetailsText));
    done.findViewById(R.id.backToLoginButton).performClick();
    Intent login = next(done);
    assertEquals(LoginActivity.class.getName(), target(login));
    // Back to login carries the e-mail, so the login form opens already filled in.
    assertEquals(email, login.getStringExtra("email"));
  }

  @Test
  public void anUnknownEmailShowsTheServersMessageAndStays() {
    ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, new Intent().putExtra("email", "nobody@example.com"));
    forgot.findViewById(R.id.resetPasswordButton).performClick();
    // The server's message is shown word for word, including the address.
    assertEquals("No account uses the e-mail address 'nobody@example.com'.", errorMessage());
    assertNull(shadowOf(forgot).getNextStartedActivity());
  }
}
