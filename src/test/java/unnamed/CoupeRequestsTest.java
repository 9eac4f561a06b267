/*
 * Exercises the coupe requests against the shared BackendServer through ApiTestSupport: app-start
 * config, coupe list, details, view reports, favourites and creation uploads. Most tests build a
 * request with the shared Retrofit and API, attach an Answer, start the request and read the
 * single result. Favourites go through LoggedInCoupeRepo, so both the callback and the store's
 * favourite ids are checked, including the rollback when the server call fails. View reports and
 * uploads are confirmed by reading the data back in a second request.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import backend.BackendServer;
import co.taltevio.keunetrendslation.AppTestSupport;
import kotlin.Unit;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiTestSupport.Answer;

/** The coupe requests (app start, coupe list, details, view count, favourites, creations). */
@RunWith(RobolectricTestRunner.class)
public class CoupeRequestsTest {
  private static final BackendServer SERVER = ApiTestSupport.SERVER;
  private final ApiTestSupport app = new ApiTestSupport();

  /**
   * Lists all coupes. The view-count test calls it before and after reporting a view.
   */
  private List<Coupe> fetchCoupes() {
    CoupeDetailsInteractor coupes = new CoupeDetailsInteractor(app.retrofit, app.api);
    Answer<CoupesResponse> answer = new Answer<>();
    coupes.addListener(answer);
    coupes.fetchCoupes();
    return answer.result().getCoupes();
  }

  @Test
  public void appStartAndCoupeListComeFromTheData() {
    FetchAllRequest appStart = new FetchAllRequest(app.retrofit, app.api);
    Answer<AppStartResponse> config = new Answer<>();
    appStart.addListener(config);
    appStart.fetchConfig();
    AppStartResponse start = config.result();
    assertEquals("Length", start.getFilters().get(0).getTitle());
    assertEquals(Arrays.asList("Short", "Medium", "Long"), start.getFilters().get(0).getTags());
    assertTrue(start.getFunctions().contains("Colourist") && start.getCountries().contains("Belgium"));

    List<Coupe> coupes = fetchCoupes();
    assertEquals(4, coupes.size());
    Coupe first = coupes.get(0);
    // For coupe 1, the icon names come back as a list in the order Cut, Color, Style.
    assertEquals(Arrays.asList(1, "Nordic Bob", SERVER.url() + "images/coupe1.png", Arrays.asList("Cut", "Color", "Style")),
        Arrays.asList(first.getId(), first.getTitle(), first.getMobileImage(), first.getHowtoIconNames()));
  }

  @Test
  public void coupeDetailsOrOnErrorForAnUnknownId() {
    DetailsInteractorBase details = new DetailsInteractorBase(app.retrofit, app.api);
    Answer<CoupeDetails> answer = new Answer<>();
    details.addListener(answer);
    details.loadCoupe(1);
    CoupeDetails coupe = answer.result();
    assertEquals(SERVER.url() + "share/coupe/1", coupe.getShareUrl());
    assertEquals("Style Gloss Spray", coupe.getProducts().get(0).getName());
    assertEquals("Colour Care Shampoo", coupe.getProducts().get(1).getName());
    assertEquals(4, coupe.getSimilarLooks().get(0).getCoupeId());
    assertEquals(101, coupe.getCreations().get(0).getId());

    // A fresh Answer is attached, so its single event is the response for the unknown id, and the
    // earlier Answer is not checked again.
    Answer<CoupeDetails> unknown = new Answer<>();
    details.addListener(unknown);
    details.loadCoupe(999);
    assertEquals("error", unknown.await());
  }

  @Test
  public void reportedViewRaisesTheCoupesViews() {
    // A unique registration id per run, set on the store that LoadInteractorBase is given.
    app.store.setRegistrationId("device-" + UUID.randomUUID());
    // Index 3 is coupe 4, the id reported below.
    int before = Integer.parseInt(fetchCoupes().get(3).getViews());
    new LoadInteractorBase(app.api, app.store).reportView(4);
    // reportView takes no listener, so the test waits for OkHttp to drain before reading the count
    // back.
    app.awaitNetworkIdle();
    assertEquals(before + 1, Integer.parseInt(fetchCoupes().get(3).getViews()));
  }

  /** Checks or unchecks a coupe through LoggedInCoupeRepo, as the app does; returns what its callback got. */
  private List<Boolean> check(int coupeId, boolean checked) {
    CoupeModel coupe = new CoupeModel();
    coupe.setCoupeId(coupeId);
    List<Boolean> answers = new ArrayList<>();
    // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
    app.loggedInRepo.setFavorite(coupe, checked, ok -> {
      answers.add(ok);
      return Unit.INSTANCE;
    });
    // Runs the main looper until the repo reports success or failure.
    AppTestSupport.await(() -> !answers.isEmpty());
    return answers;
  }

  @Test
  public void favouritesFollowTheServersList() {
    app.signIn(ApiTestSupport.newEmail(), "secret1");
    // The preset id shows that the server's list wins: after checking 2, the store holds [2], not
    // [4, 2].
    app.store.setFavouriteIds(new int[]{4});
    assertEquals(Arrays.asList(true), check(2, true));
    assertArrayEquals(new int[]{2}, app.store.getFavouriteIds());
    assertEquals(Arrays.asList(true), check(3, true));
    assertEquals(Arrays.asList(true), check(2, false));
    assertArrayEquals(new int[]{3}, app.store.getFavouriteIds());

    Answer<List<Integer>> all = new Answer<>();
    app.favorites.addListener(all);
    app.favorites.fetchFavoriteIds();
    // Check 2, check 3, then uncheck 2 leave [3] on the server.
    assertEquals(Arrays.asList(3), all.result());
  }

  @Test
  public void failedFavouriteChangesAreRolledBack() {
    app.signIn(ApiTestSupport.newEmail(), "secret1");
    app.store.setFavouriteIds(new int[]{3});
    // The server has no coupe 999, so the like fails and the store keeps [3].
    assertEquals(Arrays.asList(false), check(999, true));
    assertArrayEquals(new int[]{3}, app.store.getFavouriteIds());
    // Without a token the unlike is refused, and the local removal is rolled back as well.
    app.store.setAccessToken(null);
    assertEquals(Arrays.asList(false), check(3, false));
    assertArrayEquals(new int[]{3}, app.store.getFavouriteIds());
  }

  @Test
  public void uploadedCreationCanBeDeleted() throws Exception {
    String id = app.signIn(ApiTestSupport.newEmail(), "secret1");
    File image = File.createTempFile("creation", ".jpg");
    byte[] bytes = {(byte) 0xff, (byte) 0xd8, 7, 8, 9};
    Files.write(image.toPath(), bytes);
    ListInteractorBase upload = new ListInteractorBase(app.retrofit, app.api);
    Answer<CreationUploadResponse> uploaded = new Answer<>();
    upload.addListener(uploaded);
    // The upload is a recreation of coupe 2, which is why the creation reads Urban Waves below.
    upload.addUpload(new CreationUploadParams(2, image.getPath()));
    CreationUploadResponse response = uploaded.result();

    UserDetailRequest detail = new UserDetailRequest(app.retrofit, app.api);
    Answer<UserResponse> info = new Answer<>();
    detail.addListener(info);
    detail.search(id);
    Creation creation = info.result().getCreations().get(0);
    // The upload response carries only the new id, which is compared through toString with the id
    // read back.
    assertEquals("CreationUploadResponse(id=" + creation.getId() + ")", response.toString());
    assertEquals("Urban Waves", creation.getRecreationOf());
    // Downloads the stored image with the same client and compares the bytes, showing that the
    // upload kept the file intact.
    try (Response file = app.client.newCall(new Request.Builder().url(creation.getImage()).build()).execute()) {
      assertArrayEquals(bytes, file.body().bytes());
    }

    Answer<MessageResponse> deleted = new Answer<>();
    // ScreenStateBase takes the listener as an argument instead of through addListener.
    new ScreenStateBase(app.retrofit, app.api).deleteCreation(creation.getId(), deleted);
    assertEquals("Creation " + creation.getId() + " is deleted.", deleted.result().getMessage());
  }
}
