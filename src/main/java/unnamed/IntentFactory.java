package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;
import timber.log.Timber;

/**
 * Builds an intent for an activity class with typed extras (key to value pairs), as Anko's
 * AnkoInternals.createIntent does; Navigator and AnkoInternals are this same helper under the names
 * their callers use.
 */
public class IntentFactory {

  public static Intent createIntent(Context context, Class<?> target, Pair<String, ?>... params) {
    final Intent intent = new Intent(context, target);
    for (Pair<String, ?> param : params) {
      putExtra(intent, param.getFirst(), param.getSecond());
    }
    return intent;
  }

  public static Intent create(Context context, Class<?> target, Pair<String, ?>... params) {
    return createIntent(context, target, params);
  }

  /** Opens the URL in whatever app views it (a browser); without one, nothing happens. */
  public static void openUrl(Context context, String url) {
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (ActivityNotFoundException e) {
      Timber.w(e, "No activity to open %s", url);
    }
  }

  /**
   * Puts the value under its own type, as Anko does; other types are refused. Boxed numbers,
   * characters and booleans (and null) go in as Serializable, which the typed getters read back.
   */
  private static void putExtra(Intent intent, String key, Object value) {
    if (value instanceof CharSequence) {
      intent.putExtra(key, (CharSequence) value);
    } else if (value instanceof Bundle) {
      intent.putExtra(key, (Bundle) value);
    } else if (value instanceof Parcelable) {
      intent.putExtra(key, (Parcelable) value);
    } else if (value instanceof int[]) {
      intent.putExtra(key, (int[]) value);
    } else if (value instanceof long[]) {
      intent.putExtra(key, (long[]) value);
    } else if (value instanceof boolean[]) {
      intent.putExtra(key, (boolean[]) value);
    } else if (value instanceof String[]) {
      intent.putExtra(key, (String[]) value);
    } else if (value instanceof Parcelable[]) {
      intent.putExtra(key, (Parcelable[]) value);
    } else if (value == null || value instanceof Serializable) {
      intent.putExtra(key, (Serializable) value);
    } else {
      throw new IllegalArgumentException(
          "Intent extra " + key + " has wrong type " + value.getClass().getName());
    }
  }
}
