/*
 * Builds the login screen and sends real down/up touch pairs through the window's root view to the
 * password field, checking its input type after each pair. release() turns a field-relative x into
 * window coordinates, so the event passes through the parent layouts and padding as a finger's
 * would. Whether the type toggles depends on where the release lands relative to the right
 * compound drawable.
 */
package co.taltevio.keunetrendslation.ui.views;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;

import co.taltevio.keunetrendslation.BackendTest;
import co.taltevio.keunetrendslation.R;
import co.taltevio.keunetrendslation.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen's password field: a tap released on the right icon toggles hidden/shown; elsewhere it doesn't. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRevealEditTextTest extends BackendTest {
  /**
   * Full input-type values, compared as a whole against getInputType(), so any extra flag would
   * also fail the check.
   */
  private static final int HIDDEN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
  private static final int SHOWN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

  /** A tap at x in the field's own coordinates, sent through the window as a finger's is. */
  private static void release(PasswordRevealEditText field, float x) {
    int[] at = new int[2];
    field.getLocationInWindow(at);
    long now = SystemClock.uptimeMillis();
    // y is one pixel below the field's top edge, which keeps the touch inside its bounds. Down and
    // up share one timestamp, so the pair is a tap, not a long press.
    field.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + 1, 0));
    field.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0] + x, at[1] + 1, 0));
  }

  @Test
  public void releasingOnTheIconTogglesTheTextVisibilityAndElsewhereItDoesNot() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    PasswordRevealEditText field = login.findViewById(R.id.passwordInput);
    assertEquals(HIDDEN, field.getInputType());
    // The last pixel inside the field's width, which lies on the right drawable.
    float onIcon = field.getWidth() - 1;

    release(field, 1);
    assertEquals(HIDDEN, field.getInputType());
    // Just beside the icon, on a screen where the field sits inside the form's padding.
    release(field, field.getWidth() - field.getCompoundDrawables()[2].getBounds().width() - 2);
    assertEquals(HIDDEN, field.getInputType());
    release(field, onIcon);
    assertEquals(SHOWN, field.getInputType());
    release(field, onIcon);
    assertEquals(HIDDEN, field.getInputType());
  }
}
