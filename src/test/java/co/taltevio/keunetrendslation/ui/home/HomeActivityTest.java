/*
 * Covers the home list and the two repositories behind its heart button. Signed out, hearts change
 * the favourite ids in the local store. Signed in, home's heart likes a coupe on the server and
 * the favourites screen's heart dislikes it, and the store follows the server. Tapping a row
 * starts details with the tapped CoupeModel as a serializable "coupe" extra. The last test calls
 * setFavorite directly to pin down how the anonymous toggle handles duplicates and repeated
 * removals.
 */
package co.taltevio.keunetrendslation.ui.home;

import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.CoupeListSupport.loadAtSplash;
import static co.taltevio.keunetrendslation.CoupeListSupport.tap;
import static co.taltevio.keunetrendslation.CoupeListSupport.titles;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.api;
import static co.taltevio.keunetrendslation.ui.profile.ProfileTestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.content.Intent;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.ui.coupe.CoupeDetailsActivity;
import co.taltevio.keunetrendslation.ui.favorites.FavoritesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.CoupeModel;
import unnamed.LoggedInCoupeRepo;
import unnamed.R;
import unnamed.TagSelection;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends BackendTest {
  @Test
  public void showsAllCoupesNewestFirstARowOpensDetailsAndAHeartStoresAFavourite() {
    loadAtSplash();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    RecyclerView list = home.findViewById(R.id.coupesHomeRecyclerView);
    // The four coupes loaded at splash are shown newest first, from id 4 down to id 1.
    assertEquals(Arrays.asList("Sleek Pixie", "Copper Curls", "Urban Waves", "Nordic Bob"), titles(list));

    tap(list, "Copper Curls", R.id.coupeFavorite);
    // Copper Curls is coupe 3, so its heart stores just {3}.
    assertArrayEquals(new int[]{3}, store().getFavouriteIds());

    // The 0 in place of a child view id makes this a tap on the row itself rather than on its
    // heart.
    tap(list, "Urban Waves", 0);
    Intent details = shadowOf(home).getNextStartedActivity();
    assertEquals(CoupeDetailsActivity.class.getName(), details.getComponent().getClassName());
    // Urban Waves is coupe 2, and details receives that coupe object itself.
    assertEquals(2, ((CoupeModel) details.getSerializableExtra("coupe")).getCoupeId());
  }

  /** Signed in, the heart goes through LoggedInCoupeRepo: Home likes, Favorites dislikes, on the server. */
  @Test
  public void signedInHeartsLikeAndDislikeOnTheServer() {
    signIn();

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // After signIn the home screen uses the logged-in repository.
    assertTrue(home.coupeRepository instanceof LoggedInCoupeRepo);
    tap(home.findViewById(R.id.coupesHomeRecyclerView), "Urban Waves", R.id.coupeFavorite);
    // The like reaches the server asynchronously, and fetchJson decodes ids as Doubles, so Urban
    // Waves shows up as 2.0.
    await(() -> api("api/v1/favorites/getall", null).equals(Arrays.asList(2.0)));

    FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
    RecyclerView list = favorites.findViewById(R.id.favoriteCoupesRecyclerView);
    // The favourites screen loads its list from the server-side like made above.
    assertEquals(Arrays.asList("Urban Waves"), titles(list));
    tap(list, "Urban Waves", R.id.coupeFavorite);
    await(() -> api("api/v1/favorites/getall", null).equals(Collections.emptyList()));
    // The server-side dislike also clears the local favourite ids.
    assertArrayEquals(new int[0], store().getFavouriteIds());
  }

  /** The anonymous repo's toggle: each id is stored once, removal drops every copy, and it always succeeds. */
  @Test
  public void anonymousToggleStoresEachIdOnceAndAlwaysSucceeds() {
    // The seed stores id 2 twice, and no splash load is needed because the coupes below are built
    // with ids only.
    store().setFavouriteIds(new int[]{2, 3, 2});
    // Without signIn, the home screen's repository is the anonymous one.
    TagSelection repo = Robolectric.buildActivity(HomeActivity.class).setup().get().coupeRepository;
    List<Boolean> answers = new ArrayList<>();
    // Collects each result passed to the callback, in order.
    Function1<Boolean, Unit> answer = ok -> {
      answers.add(ok);
      return Unit.INSTANCE;
    };
    CoupeModel two = new CoupeModel();
    two.setCoupeId(2);
    CoupeModel three = new CoupeModel();
    three.setCoupeId(3);
    repo.setFavorite(three, true, answer);
    // Adding 3 to {2, 3, 2} gives {2, 3}: the duplicate 2 collapses and 3 is not added twice.
    assertArrayEquals(new int[]{2, 3}, store().getFavouriteIds());
    repo.setFavorite(two, false, answer);
    // Removing an id that is already gone is repeated here on purpose, and it still reports
    // success.
    repo.setFavorite(two, false, answer);
    assertArrayEquals(new int[]{3}, store().getFavouriteIds());
    // All three calls answered true, including the removal that found nothing to remove.
    assertEquals(Arrays.asList(true, true, true), answers);
    assertTrue(repo.isFavorite(three) && !repo.isFavorite(two));
  }
}
