/*
 * Drives SearchActivity's tag filtering. The filter panel's tag groups, the strip of selected-tag
 * chips and the autocomplete field all change one selection. That selection filters the coupe list
 * and is saved in the store, so the next start restores it. start() makes the window count as
 * visible so the panel's transitions can finish, and each test loads the splash data first so the
 * coupes and tags exist. Every step is checked against both the visible list and
 * store().getSelectedTags().
 */
package co.taltevio.keunetrendslation.ui.search;

import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.CoupeListSupport.items;
import static co.taltevio.keunetrendslation.CoupeListSupport.loadAtSplash;
import static co.taltevio.keunetrendslation.CoupeListSupport.tap;
import static co.taltevio.keunetrendslation.CoupeListSupport.titles;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.ui.views.SearchToolbar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import unnamed.R;
import unnamed.TagSuggestionAdapter;
import unnamed.TitledFilterTag;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends BackendTest {
  /**
   * Robolectric's window session leaves the window's app visibility off, and LayoutTransition (which
   * the panel's close waits for) skips invisible windows, so the root is told what the window manager
   * tells it on a device.
   */
  private static SearchActivity start() {
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    // dispatchAppVisibility is not public, hence the reflective call on ViewRootImpl. The idle
    // lets the visibility change reach the views before the test goes on.
    ReflectionHelpers.callInstanceMethod(search.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
        ReflectionHelpers.ClassParameter.from(boolean.class, true));
    shadowOf(Looper.getMainLooper()).idle();
    return search;
  }

  private static RecyclerView coupes(SearchActivity search) {
    return search.findViewById(R.id.coupesList);
  }

  /** The titles on the selected-tags strip. */
  private static List<String> chips(SearchActivity search) {
    // Collects each chip's tagTitle in strip order, which is also the order of the selection.
    List<String> chips = new ArrayList<>();
    RecyclerView strip = search.findViewById(R.id.selectedTagsList);
    for (View chip : items(strip)) {
      chips.add(((TextView) chip.findViewById(R.id.tagTitle)).getText().toString());
    }
    return chips;
  }

  private static void tapTag(SearchActivity search, int group, String tag) {
    // group is the child index inside filterContainer. The tests use 0 for Short and 2 for
    // Brunette, so these indexes must follow the panel's group order.
    RecyclerView tags = ((ViewGroup) search.findViewById(R.id.filterContainer)).getChildAt(group).findViewById(R.id.tagList);
    tap(tags, tag, 0);
  }

  @Test
  public void panelFiltersByAllSelectedTagsAndTheSelectionIsRestoredAtNextStart() {
    loadAtSplash();
    SearchActivity search = start();
    assertEquals(Arrays.asList("Nordic Bob", "Urban Waves", "Copper Curls", "Sleek Pixie"), titles(coupes(search)));

    // The first press opens the panel and the second press closes it. The list is only read after
    // the close has run.
    search.findViewById(R.id.showFiltersButton).performClick();
    tapTag(search, 0, "Short");
    tapTag(search, 2, "Brunette");
    search.findViewById(R.id.showFiltersButton).performClick();
    // 1000 ms of looper time lets the closing transition finish before the list is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    // Tags combine as AND: Short alone keeps Nordic Bob and Sleek Pixie, as the next test shows,
    // and adding Brunette leaves only Sleek Pixie.
    assertEquals(Arrays.asList("Sleek Pixie"), titles(coupes(search)));
    assertEquals(Arrays.asList("Short", "Brunette"), store().getSelectedTags());

    // The second activity is never touched by the test, yet it shows the same list and chips, so
    // the selection must be read back from the store at start.
    SearchActivity again = start();
    assertEquals(Arrays.asList("Sleek Pixie"), titles(coupes(again)));
    assertEquals(Arrays.asList("Short", "Brunette"), chips(again));
  }

  /** Hearting a result stores the favourite and keeps the filtered list (area-C §6 slip 2). */
  @Test
  public void heartOnAResultKeepsTheFilter() {
    loadAtSplash();
    // Setting the store before start uses the same path as restoring a saved selection.
    store().setSelectedTags(Arrays.asList("Short"));
    SearchActivity search = start();
    assertEquals(Arrays.asList("Nordic Bob", "Sleek Pixie"), titles(coupes(search)));
    tap(coupes(search), "Sleek Pixie", R.id.coupeFavorite);
    // The stored id shows that Sleek Pixie is coupe 4.
    assertArrayEquals(new int[]{4}, store().getFavouriteIds());
    assertEquals(Arrays.asList("Nordic Bob", "Sleek Pixie"), titles(coupes(search)));
  }

  /**
   * An autocomplete pick replaces its group's chip (not another group's, area-C §6 slip 3); tapping
   * a chip clears its group, searches again and saves the selection.
   */
  @Test
  public void pickReplacesItsGroupsChipAndTappingAChipClearsItsGroup() {
    loadAtSplash();
    store().setSelectedTags(Arrays.asList("Short", "Brunette"));
    SearchActivity search = start();
    assertEquals(Arrays.asList("Short", "Brunette"), chips(search));

    AutoCompleteTextView field = search.findViewById(R.id.searchField);
    ListAdapter suggestions = field.getAdapter();
    // Finds Red's position in the adapter and passes it to the toolbar's item-click handler, as a
    // tap in the dropdown would. Parent and view are null, so the handler has to work from the
    // position alone.
    for (int i = 0; i < suggestions.getCount(); i++) {
      if (((TitledFilterTag) suggestions.getItem(i)).getTitle().equals("Red")) {
        ((SearchToolbar) search.findViewById(R.id.searchToolbar)).onItemClick(null, null, i, i);
      }
    }
    // Red replaces Brunette, the chip from its own group, and takes its place, while Short stays.
    assertEquals(Arrays.asList("Short", "Red"), chips(search));
    assertEquals(Arrays.asList("Short", "Red"), store().getSelectedTags());

    View shortChip = items(search.findViewById(R.id.selectedTagsList)).get(0);
    shortChip.performClick();
    // A second tap while the chip is still leaving removes nothing more.
    shortChip.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("Red"), chips(search));
    // With only Red left, Copper Curls is the one coupe that matches.
    assertEquals(Arrays.asList("Copper Curls"), titles(coupes(search)));
    assertEquals(Arrays.asList("Red"), store().getSelectedTags());

    // With one tag in all (the presenter's list copy is then read-only), a typed query still filters it.
    TagSuggestionAdapter single = new TagSuggestionAdapter(search, Collections.singletonList((TitledFilterTag) suggestions.getItem(0)));
    // Filter runs on a worker thread and reports back on the main thread, so the lambda sets a
    // flag in a one-element array and the test polls it.
    boolean[] filtered = new boolean[1];
    single.getFilter().filter(((TitledFilterTag) suggestions.getItem(0)).getTitle(), count -> filtered[0] = true);
    await(() -> filtered[0]);
    // Filtering by the only tag's own title keeps that tag, giving a count of 1.
    assertEquals(1, single.getCount());
  }
}
