/*
 * Covers RegisterActivity from the form to the login screen. Fields are typed through the shared
 * account helpers, and the dropdowns are filled from the function and country lists that the
 * splash load puts in the store. The account is created at the test server and then proven by
 * logging in and reading the stored User. Other tests check the server's taken-email message, the
 * rules that enable Create account, and the terms and have-an-account links.
 */
package co.taltevio.keunetrendslation.ui.register;

import static co.taltevio.keunetrendslation.AppTestSupport.SERVER;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.AppTestSupport.text;
import static co.taltevio.keunetrendslation.ui.login.AccountTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.CoupeListSupport;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.login.LoginActivity;
import co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.User;

/** Registration: the form (pickers from the splash's appstart data), the account at the stand-in, success, links. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends BackendTest {
  /**
   * The six required inputs, in form order. filledForm and the enablement test use value arrays in
   * the same order, so a new required field needs a value at the same position.
   */
  private static final int[] REQUIRED = {R.id.firstNameInput, R.id.surnameInput, R.id.emailInput, R.id.passwordInput,
      R.id.passwordConfirmInput, R.id.hairdresserNameInput};

  /**
   * Fills only the required fields, which is enough to enable Create account.
   */
  private static RegisterActivity filledForm(String email) {
    RegisterActivity form = open(RegisterActivity.class, null);
    String[] values = {"Bea", "Jansen", email, "pass12", "pass12", "Salon Bea"};
    for (int i = 0; i < REQUIRED.length; i++) {
      type(form, REQUIRED[i], values[i]);
    }
    return form;
  }

  @Test
  public void registerCreatesTheAccountFromTheFormAndSuccessLeadsToLoginWithTheEmail() {
    // The splash load fills the store's functions and countries, and the two dropdowns are
    // asserted to list exactly those.
    CoupeListSupport.loadAtSplash();
    String email = "r" + System.nanoTime() + "@example.com";
    // A space is typed before the address, but the later login uses the bare address, so the form
    // has to trim the field before sending it.
    RegisterActivity form = filledForm(" " + email);
    assertEquals(store().getFunctions(), pick(form, R.id.functionDropdown, "Colourist"));
    assertEquals(store().getCountries(), pick(form, R.id.countryDropdown, "Belgium"));
    int[] optional = {R.id.streetInput, R.id.cityInput, R.id.postalCodeInput, R.id.phoneNumberInput};
    String[] values = {"Main 1", "Gent", "9000", "0412345678"};
    for (int i = 0; i < optional.length; i++) {
      type(form, optional[i], values[i]);
    }
    // The switch ends up as partnerSalon=true on the created user, checked below through
    // User.toString.
    form.findViewById(R.id.keuneHairdresserSwitch).performClick();
    form.findViewById(R.id.createAccountButton).performClick();
    Intent success = next(form);
    assertEquals(RegisterSuccessActivity.class.getName(), target(success));
    assertTrue(form.isFinishing());

    // Logging in is how the new account is read back; the stored User then carries what the form
    // sent.
    ProfileTestSupport.logIn(email, "pass12");
    User user = store().getUser();
    assertEquals(Arrays.asList("Bea Jansen", "Colourist", "Salon Bea", "Main 1", "Gent", "9000", "Belgium", "0412345678"),
        Arrays.asList(user.getFullName(), user.getFunction(), user.getSalonName(), user.getStreetAndNumber(), user.getCity(),
            user.getZipCode(), user.getCountry(), user.getPhoneNumber()));
    assertTrue(user.toString().contains("partnerSalon=true"));

    RegisterSuccessActivity done = open(RegisterSuccessActivity.class, success);
    // The success screen gets the address from the intent that RegisterActivity started it with.
    assertEquals(done.getString(R.string.register_success_details, email), text(done, R.id.registrationSuccessDetailsText));
    done.findViewById(R.id.goToLoginButton).performClick();
    Intent login = next(done);
    assertEquals(LoginActivity.class.getName(), target(login));
    // The address reaches the login screen under the extra key "email".
    assertEquals(email, login.getStringExtra("email"));
  }

  @Test
  public void aTakenEmailShowsTheServersMessageAndStaysOnTheForm() {
    // The address is seeded first, so registering it takes the already-taken path.
    String email = "t" + System.nanoTime() + "@example.com";
    SERVER.seedUser(email, "secret1", "Ann", "Smit");
    RegisterActivity form = filledForm(email);
    form.findViewById(R.id.createAccountButton).performClick();
    assertEquals("Email '" + email + "' is already taken.", errorMessage());
    // No screen was started, so the form stays open showing the error.
    assertNull(shadowOf(form).getNextStartedActivity());
  }

  /** Each required field, the e-mail form, equal passwords and 6+ characters gate the button. */
  @Test
  public void createAccountIsEnabledOnlyWhileEveryRuleHolds() {
    RegisterActivity form = open(RegisterActivity.class, null);
    String[] good = {"Bea", "Jansen", "bea@example.com", "pass12", "pass12", "Salon Bea"};
    for (int i = 0; i < REQUIRED.length; i++) {
      type(form, REQUIRED[i], good[i]);
      // The button turns on only after the last required field is filled, so i == 5 is the only
      // round expecting true.
      assertEquals(i == REQUIRED.length - 1, form.findViewById(R.id.createAccountButton).isEnabled());
    }
    for (int i = 0; i < REQUIRED.length; i++) {
      // A lone space counts as empty, so each field is trimmed before the rule is checked.
      type(form, REQUIRED[i], " ");
      assertFalse(form.findViewById(R.id.createAccountButton).isEnabled());
      type(form, REQUIRED[i], good[i]);
      assertTrue(form.findViewById(R.id.createAccountButton).isEnabled());
    }
    // Each row breaks one rule and keeps the others valid: an address with no top-level domain,
    // passwords that differ, and a five-character password.
    String[][] broken = {{"bea@example", "pass12", "pass12"}, {"bea@example.com", "pass12", "pass13"},
        {"bea@example.com", "pass1", "pass1"}};
    for (String[] values : broken) {
      type(form, R.id.emailInput, values[0]);
      type(form, R.id.passwordInput, values[1]);
      type(form, R.id.passwordConfirmInput, values[2]);
      // The row is the assertion message, so a failure shows which rule let the button through.
      assertFalse(Arrays.toString(values), form.findViewById(R.id.createAccountButton).isEnabled());
    }
  }

  @Test
  public void termsOpenTheBrowserAndHaveAnAccountOpensLogin() {
    RegisterActivity form = open(RegisterActivity.class, null);
    form.findViewById(R.id.termsOfServiceText).performClick();
    Intent browser = next(form);
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals(Uri.parse("https://web01.vendor.example/footer/terms-of-use/"), browser.getData());

    // The have-an-account link starts the login screen and finishes the form.
    form.findViewById(R.id.alreadyHaveAccountText).performClick();
    assertEquals(LoginActivity.class.getName(), target(next(form)));
    assertTrue(form.isFinishing());
  }
}
