/*
 * Helpers for coupe-list tests. loadAtSplash runs the real splash screen and waits until the store
 * holds filters and exactly 4 coupes, so later screens read preloaded data. items forces a
 * RecyclerView to lay out every adapter position. titles and tap build on items to read rows or
 * click inside the row whose title matches.
 */
package co.taltevio.keunetrendslation;

import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static co.taltevio.keunetrendslation.AppTestSupport.store;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import co.taltevio.keunetrendslation.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import unnamed.AnonymousCoupeRepo;
import unnamed.CoupeView;
import unnamed.R;

/** Shared by the coupe-list screen tests: the splash data path, and reading/tapping list rows. */
public final class CoupeListSupport {
  private CoupeListSupport() {
  }

  /** Runs the splash screen, which stores the filters and the stand-in's 4 coupes, and waits for both. */
  public static void loadAtSplash() {
    Robolectric.buildActivity(SplashActivity.class).setup();
    // Any coupe count other than 4 keeps the wait going until await fails after 10 s.
    await(() -> !store().getFilters().isEmpty() && new AnonymousCoupeRepo(store()).getCoupes().size() == 4);
  }

  /** Lays the list out large enough to bind every item and returns its views in adapter order. */
  public static List<View> items(RecyclerView list) {
    // A 20000 px square is meant to fit every row so none is left unbound.
    // findViewHolderForAdapterPosition returns null for an unbound position, and reading itemView
    // from null would throw a NullPointerException.
    int spec = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
    list.measure(spec, spec);
    list.layout(0, 0, 20000, 20000);
    List<View> items = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      items.add(list.findViewHolderForAdapterPosition(i).itemView);
    }
    return items;
  }

  /** The titles of the coupe rows (CoupeView items) shown by the list, top to bottom. */
  public static List<String> titles(RecyclerView list) {
    List<String> titles = new ArrayList<>();
    for (View item : items(list)) {
      // Rows of other types are skipped, so the list holds only coupe titles, in adapter order.
      if (item instanceof CoupeView) {
        titles.add(((TextView) item.findViewById(R.id.coupeTitle)).getText().toString());
      }
    }
    return titles;
  }

  /** Taps the view with the id (0: the item itself) in the item whose coupeTitle or tagTitle reads text. */
  public static void tap(RecyclerView list, String text, int id) {
    for (View item : items(list)) {
      // Rows without coupeTitle fall back to tagTitle; rows with neither are skipped.
      TextView title = item.findViewById(R.id.coupeTitle) != null ? item.findViewById(R.id.coupeTitle) : item.findViewById(R.id.tagTitle);
      if (title != null && title.getText().toString().equals(text)) {
        (id == 0 ? item : item.findViewById(id)).performClick();
        // Idling runs the work the click posts, so the caller's checks see its effects.
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    // Only the first matching row is tapped. A text that matches no row fails the test.
    throw new AssertionError("no item " + text);
  }
}
