/*
 * Static steps shared by the onboarding, login, register and filter tests. They start a screen,
 * type into a field, wait for the next screen the app starts and name its target class, read the
 * message of the latest alert dialog, and pick an entry from a dropdown's dialog list. The waits
 * go through AppTestSupport.await, so server calls can finish first.
 */
package co.taltevio.keunetrendslation.ui.login;

import static co.taltevio.keunetrendslation.AppTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The onboarding/login/register tests' steps: open a screen, type, the next screen, the error dialog. */
public final class AccountTestSupport {
  private AccountTestSupport() {
  }

  public static <T extends Activity> T open(Class<T> screen, Intent intent) {
    // A null intent is replaced by an empty one, for screens the test opens with no extras.
    return Robolectric.buildActivity(screen, intent == null ? new Intent() : intent).setup().get();
  }

  public static void type(Activity screen, int id, String text) {
    ((TextView) screen.findViewById(id)).setText(text);
  }

  /** Waits (while the stand-in answers) for the screen to start another; returns that intent. */
  public static Intent next(Activity screen) {
    // Peeking while waiting leaves the intent queued, and only the following get takes it.
    await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    return shadowOf(screen).getNextStartedActivity();
  }

  public static String target(Intent intent) {
    return intent.getComponent().getClassName();
  }

  /** Waits for the error dialog (BaseActivity.showError) and returns its message. */
  public static String errorMessage() {
    // This waits specifically for a support AlertDialog, not for any dialog.
    await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // android.R.id.message is the platform id of an alert dialog's message view.
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  /** Taps the dropdown and picks the label from its dialog list; returns all labels listed. */
  public static List<String> pick(Activity screen, int dropdown, String label) {
    screen.findViewById(dropdown).performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ListAdapter items = dialog.getListView().getAdapter();
    List<String> labels = new ArrayList<>();
    // The labels are collected in list order, so callers can check both their content and their
    // order.
    for (int i = 0; i < items.getCount(); i++) {
      labels.add(items.getItem(i).toString());
    }
    // The click goes to the label's position in that list.
    dialog.getListView().performItemClick(null, labels.indexOf(label), 0);
    return labels;
  }
}
