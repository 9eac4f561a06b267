/*
 * Checks the favourites screen with favourites kept as ids in the local store. Stored ids are
 * shown as coupes newest first, and unhearting a row removes it until the empty state takes the
 * list's place. The empty state's button opens Home and finishes the screen. Ids changed while the
 * screen is stopped are applied when it starts again: one new id is inserted in date order, while
 * a mix of additions and removals rebuilds the whole list.
 */
package co.taltevio.keunetrendslation.ui.favorites;

import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.CoupeListSupport.loadAtSplash;
import static co.taltevio.keunetrendslation.CoupeListSupport.tap;
import static co.taltevio.keunetrendslation.CoupeListSupport.titles;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest extends BackendTest {
  @Test
  public void showsTheFavouritesNewestFirstAndTheEmptyStateOnceTheLastIsUnhearted() {
    // The splash load puts four coupes in the store: 4 Sleek Pixie, 3 Copper Curls, 2 Urban Waves
    // and 1 Nordic Bob.
    loadAtSplash();
    // Ids 1 and 3 are shown as Copper Curls then Nordic Bob, newest first, whatever the order of
    // the array.
    store().setFavouriteIds(new int[]{1, 3});
    FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
    RecyclerView list = favorites.findViewById(R.id.favoriteCoupesRecyclerView);
    View emptyState = favorites.findViewById(R.id.emptyState);
    assertEquals(Arrays.asList("Copper Curls", "Nordic Bob"), titles(list));
    assertEquals(View.GONE, emptyState.getVisibility());

    // Unhearting takes the row out of the list at once, with no need to reopen the screen.
    tap(list, "Copper Curls", R.id.coupeFavorite);
    assertEquals(Arrays.asList("Nordic Bob"), titles(list));
    tap(list, "Nordic Bob", R.id.coupeFavorite);
    // Once the last favourite is unhearted, the stored ids are an empty array, not null.
    assertArrayEquals(new int[0], store().getFavouriteIds());
    assertEquals(View.VISIBLE, emptyState.getVisibility());
    // When the empty state shows, the list itself is hidden.
    assertEquals(View.GONE, list.getVisibility());
  }

  @Test
  public void withNoFavouritesTheEmptyStateShowsAndSeeAllLooksOpensHome() {
    loadAtSplash();
    FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
    assertEquals(View.VISIBLE, favorites.findViewById(R.id.emptyState).getVisibility());

    favorites.findViewById(R.id.seeAllLooks).performClick();
    assertEquals(HomeActivity.class.getName(), shadowOf(favorites).getNextStartedActivity().getComponent().getClassName());
    // The button opens Home and also closes favourites.
    assertTrue(favorites.isFinishing());
  }

  /**
   * CoupesAdapter.applyFilter on return (onStart): one new favourite is inserted at its date place;
   * one added and one removed replace the list, still newest first.
   */
  @Test
  public void favouritesChangedElsewhereAreMergedInDateOrderOnReturn() {
    loadAtSplash();
    store().setFavouriteIds(new int[]{1, 4});
    ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class).setup();
    RecyclerView list = controller.get().findViewById(R.id.favoriteCoupesRecyclerView);
    // Ids 1 and 4 give Sleek Pixie (4), then Nordic Bob (1).
    assertEquals(Arrays.asList("Sleek Pixie", "Nordic Bob"), titles(list));

    store().setFavouriteIds(new int[]{1, 4, 3});
    // Stopping and restarting the activity makes onStart run again, which is where the new ids are
    // read.
    controller.pause().stop().restart().start().resume();
    // Adding 3 puts Copper Curls between Sleek Pixie and Nordic Bob.
    assertEquals(Arrays.asList("Sleek Pixie", "Copper Curls", "Nordic Bob"), titles(list));

    store().setFavouriteIds(new int[]{1, 2, 3});
    controller.pause().stop().restart().start().resume();
    // Here 4 is removed and 2 added, so the list becomes 3, 2 and 1 in date order.
    assertEquals(Arrays.asList("Copper Curls", "Urban Waves", "Nordic Bob"), titles(list));
  }
}
