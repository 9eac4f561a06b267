/*
 * Follows the first-login path from the greeting screen into the filters screen, whose chips are
 * built from the trending tags loaded at splash. Only the filters' Next button stores the chosen
 * tags, and it stores their keys before opening Home. Skipping from either screen goes to Home,
 * finishes that screen and leaves the stored selection empty, even when a chip was selected.
 */
package co.taltevio.keunetrendslation.ui.login;

import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static co.taltevio.keunetrendslation.ui.login.AccountTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.CoupeListSupport;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.home.HomeActivity;
import co.taltevio.keunetrendslation.ui.views.FilterSelectionView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the first login: greeting, then the style filters chosen from the stored "trending" tags. */
@RunWith(RobolectricTestRunner.class)
public class FiltersActivityTest extends BackendTest {
  /** The appstart Filters, with their "trending" group, as the splash loads them. */
  @Before
  public void appStartFilters() {
    CoupeListSupport.loadAtSplash();
  }

  @Test
  public void greetingLeadsToFiltersWhoseChosenTagsAreSavedBeforeHome() {
    GreetingActivity greeting = open(GreetingActivity.class, null);
    greeting.findViewById(R.id.getStartedButton).performClick();
    Intent intent = next(greeting);
    assertTrue(greeting.isFinishing());
    // The filters screen is opened with the exact intent the greeting sent.
    FiltersActivity filters = open(FiltersActivity.class, intent);
    FilterSelectionView chips = filters.findViewById(R.id.filterSelectionView);
    List<String> labels = new ArrayList<>();
    for (int i = 0; i < chips.getChildCount(); i++) {
      labels.add(((TextView) chips.getChildAt(i)).getText().toString());
    }
    // The chips show the trending tags' labels in their stored order.
    assertEquals(Arrays.asList("Edgy Look", "Bold", "Sweet"), labels);

    chips.getChildAt(0).performClick();
    chips.getChildAt(1).performClick();
    chips.getChildAt(2).performClick();
    // Each tap toggles a chip, so 0, 1 and 2 are switched on and then 1 is switched off again.
    chips.getChildAt(1).performClick();
    assertEquals(Arrays.asList(true, false, true),
        Arrays.asList(chips.getChildAt(0).isSelected(), chips.getChildAt(1).isSelected(), chips.getChildAt(2).isSelected()));
    filters.findViewById(R.id.filtersNextButton).performClick();
    assertEquals(HomeActivity.class.getName(), target(next(filters)));
    // The stored values are the tags' keys, not their labels: "Edgy Look" is stored as
    // "edgy_look".
    assertEquals(Arrays.asList("edgy_look", "sweet"), store().getSelectedTags());
  }

  @Test
  public void skippingGreetingOrFiltersGoesHomeWithoutSaving() {
    GreetingActivity greeting = open(GreetingActivity.class, null);
    greeting.findViewById(R.id.greetingSkipText).performClick();
    assertEquals(HomeActivity.class.getName(), target(next(greeting)));
    assertTrue(greeting.isFinishing());

    FiltersActivity filters = open(FiltersActivity.class, null);
    ((FilterSelectionView) filters.findViewById(R.id.filterSelectionView)).getChildAt(0).performClick();
    filters.findViewById(R.id.filtersSkipText).performClick();
    assertEquals(HomeActivity.class.getName(), target(next(filters)));
    assertTrue(filters.isFinishing());
    // The stored selection ends up as an empty list, not null.
    assertEquals(Arrays.asList(), store().getSelectedTags());
  }
}
