/*
 * Checks behaviour every screen inherits from BaseActivity, using AboutActivity as a plain host
 * screen. Its base context is a Calligraphy wrapper, and showLoading keeps a single progress
 * dialog that cannot be cancelled and shows the loading message until hideLoading. Its toolbar
 * action finishes the screen when no parent activity is declared.
 */
package co.taltevio.keunetrendslation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/** J3, what every screen gets from BaseActivity (the OK action of showMessageDialog: ProfileActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends BackendTest {
  @Test
  public void aScreenHasCalligraphyFontsAndOneBlockingProgressDialogWhileLoading() {
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    assertTrue(about.getBaseContext() instanceof CalligraphyContextWrapper);

    about.showLoading();
    // A second call while the dialog is showing must not add another. The shown-dialog count of 1
    // proves it.
    about.showLoading();
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
    assertTrue(loading.isShowing());
    // Not cancelable, so the user cannot dismiss the dialog while loading.
    assertFalse(shadowOf(loading).isCancelable());
    assertEquals(about.getString(R.string.loading_message), shadowOf(loading).getMessage().toString());
    about.hideLoading();
    // hideLoading dismisses the same dialog instance that showLoading showed.
    assertFalse(loading.isShowing());
  }

  /** The toolbar's back button on a screen with no parent activity closes it and opens nothing. */
  @Test
  public void backOnAScreenWithoutAParentFinishesIt() {
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    about.findViewById(R.id.actionIcon).performClick();
    assertTrue(about.isFinishing());
    // A null here means the back action started no activity.
    assertNull(shadowOf(about).getNextStartedActivity());
  }
}
