/*
 * Calls each account request class directly against the shared BackendServer. ApiTestSupport
 * supplies the Retrofit instance and API, and its Answer listener waits for the single callback
 * and checks it. Each test makes a fresh email so that runs don't collide on the shared server.
 * The signed-in tests rely on signIn storing the token, which the auth interceptor then adds to
 * later calls. Several tests read data back through StatusRequest or UserDetailRequest to confirm
 * that a write reached the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiTestSupport.Answer;

/** The account requests (login, current user, password reset, register, profile, hairdresser info). */
@RunWith(RobolectricTestRunner.class)
public class AccountRequestsTest {
  /**
   * One server instance shared with the other test classes, so seeded users and likes persist
   * between tests.
   */
  private static final BackendServer SERVER = ApiTestSupport.SERVER;
  /**
   * Built anew for each test method, because JUnit creates a new test instance per method.
   */
  private final ApiTestSupport app = new ApiTestSupport();

  @Test
  public void loginGivesAToken() {
    String email = ApiTestSupport.newEmail();
    SERVER.seedUser(email, "secret1", "Ann", "Smit");
    LoginRequest login = new LoginRequest(app.retrofit, app.api);
    Answer<LoginResponse> ok = new Answer<>();
    login.addListener(ok);
    login.login(email, "secret1");
    // Only checks that the token is non-blank, since its value comes from the server.
    assertFalse(ok.result().getAccessToken().trim().isEmpty());
  }

  @Test
  public void currentUserIsTheTokensUser() {
    String email = ApiTestSupport.newEmail();
    // signIn seeds the user as Ann Smit and stores the token, so the current user is resolved from
    // that token alone.
    String id = app.signIn(email, "secret1");
    StatusRequest status = new StatusRequest(app.retrofit, app.api);
    Answer<User> answer = new Answer<>();
    status.addListener(answer);
    status.fetchCurrentUser();
    User user = answer.result();
    assertEquals(id, user.getId());
    assertEquals(email, user.getEmail());
    assertEquals("Ann Smit", user.getFullName());
  }

  @Test
  public void passwordResetSendsTheLinkToAKnownEmail() {
    String email = ApiTestSupport.newEmail();
    SERVER.seedUser(email, "secret1", "Ann", "Smit");
    PasswordResetRequest reset = new PasswordResetRequest(app.retrofit, app.api);
    Answer<MessageResponse> ok = new Answer<>();
    reset.addListener(ok);
    reset.requestPasswordReset(email);
    // The message includes the address, so the exact text shows that the server received this
    // email.
    assertEquals("A link to reset the password was sent to " + email + ".", ok.result().getMessage());
  }

  @Test
  public void registerCreatesTheUserFromEveryField() {
    String email = ApiTestSupport.newEmail();
    // The final true is read back only through toString below.
    RegisterFormData form = new RegisterFormData("Bea", "Jansen", email, "pass12", "Colourist", "Salon Bea",
        "Main 1", "Utrecht", "1234 AB", "0612345678", "Netherlands", true);
    RegistrationRequest register = new RegistrationRequest(app.retrofit, app.api);
    Answer<MessageResponse> ok = new Answer<>();
    register.addListener(ok);
    register.register(form);
    assertEquals("The account of " + email + " is registered.", ok.result().getMessage());

    // Registration returns only a message, so logging in afterwards stores the token that
    // StatusRequest needs.
    app.logIn(email, "pass12");
    StatusRequest status = new StatusRequest(app.retrofit, app.api);
    Answer<User> current = new Answer<>();
    status.addListener(current);
    status.fetchCurrentUser();
    User user = current.result();
    assertEquals(Arrays.asList("Bea", "Jansen", "Colourist", "Salon Bea", "Main 1", "Utrecht", "1234 AB", "Netherlands", "0612345678"),
        Arrays.asList(user.getFirstName(), user.getLastName(), user.getFunction(), user.getSalonName(), user.getStreetAndNumber(),
            user.getCity(), user.getZipCode(), user.getCountry(), user.getPhoneNumber()));
    assertTrue(user.toString().contains("partnerSalon=true")); // KeuneSalon; User has no getter for it
  }

  @Test
  public void publicAndPrivateInfoUpdateTheTokensUser() throws Exception {
    String email = ApiTestSupport.newEmail();
    app.signIn(email, "secret1");
    // One temp file serves as the cover photo here and as the avatar further down.
    File photo = File.createTempFile("photo", ".jpg");
    Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});

    ProfileUpdateRequest publicInfo = new ProfileUpdateRequest(app.retrofit, app.api);
    Answer<UserInfoResponse> saved = new Answer<>();
    publicInfo.addListener(saved);
    publicInfo.save(new PublicInfoForm("Cas", "Vos", "Dam 2", "Amsterdam", "1012 JS", "Netherlands", "0201234567", email,
        "https://twitter.com/cas", "https://facebook.com/cas", "https://instagram.com/cas", "https://pinterest.com/cas", photo));
    User user = saved.result().getUser();
    assertEquals(Arrays.asList("Cas Vos", "Dam 2", "Amsterdam", "1012 JS", "Netherlands", "0201234567"),
        Arrays.asList(user.getFullName(), user.getStreetAndNumber(), user.getCity(), user.getZipCode(), user.getCountry(), user.getPhoneNumber()));
    assertEquals(Arrays.asList("https://twitter.com/cas", "https://facebook.com/cas", "https://instagram.com/cas", "https://pinterest.com/cas"),
        Arrays.asList(user.getTwitterUrl(), user.getFacebookUrl(), user.getInstagramUrl(), user.getPinterestUrl()));
    // The upload URL is checked only by its prefix, since the server chooses the stored file's
    // name.
    assertTrue(user.getCoverPhotoUrl().startsWith(SERVER.url() + "uploads/"));

    UploadFormRequest privateInfo = new UploadFormRequest(app.retrofit, app.api);
    Answer<UserInfoResponse> savedPrivate = new Answer<>();
    privateInfo.addListener(savedPrivate);
    privateInfo.save(new PrivateInfoForm("Stylist", "Salon Cas", "NL01BANK0123456789", "newpass", photo));
    user = savedPrivate.result().getUser();
    assertEquals(Arrays.asList("Stylist", "Salon Cas", "NL01BANK0123456789"),
        Arrays.asList(user.getFunction(), user.getSalonName(), user.getAccountNumber()));
    assertTrue(user.getAvatarPhotoUrl().startsWith(SERVER.url() + "uploads/"));
    // The new password went as Password and ConfirmPassword (the stand-in refuses a mismatch).
    app.logIn(email, "newpass");
  }

  @Test
  public void hairdresserInfoHasTheUsersFavouritesAndCreations() throws Exception {
    String id = app.signIn(ApiTestSupport.newEmail(), "secret1");
    // Likes coupe 3 straight through the API with the stored token, so the favourites list should
    // have exactly one entry.
    assertTrue(app.api.likeCoupe(3).execute().isSuccessful());
    UserDetailRequest detail = new UserDetailRequest(app.retrofit, app.api);
    Answer<UserResponse> answer = new Answer<>();
    detail.addListener(answer);
    detail.search(id);
    UserResponse info = answer.result();
    assertEquals(id, info.getUser().getId());
    assertEquals(1, info.getFavourites().size());
    // Coupe 3 is Copper Curls in the server's data, matching the coupe list in the splash test.
    assertEquals("Copper Curls", info.getFavourites().get(0).getTitle());
  }
}
