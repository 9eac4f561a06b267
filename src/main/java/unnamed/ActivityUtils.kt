/*
 * Gives Java callers static entry points for toasts, hiding the keyboard and opening URLs, and
 * gives Kotlin callers Context extensions for toasts and intents. Each helper passes the work on:
 * showToast goes to the Context extension, and openUrl and extra go to IntentFactory.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.annotation.StringRes
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/**
 * Activity helpers: toasts, hiding the soft keyboard and opening a URL.
 */
object ActivityUtils {
    /**
     * Java form of Context.showToast with Kotlin's default-argument mask: with bit 2 set, duration
     * is left at its default, Toast.LENGTH_SHORT.
     */
    @JvmStatic
    fun showToast(context: Context, message: String, duration: Int, mask: Int, marker: Any?) =
            context.showToast(message, if ((mask and 2) != 0) Toast.LENGTH_SHORT else duration)

    /** Hides the soft keyboard of the focused view, if it shows. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Falls back to the window's decor view when nothing has focus, so the keyboard can still
        // be hidden; with neither a focused view nor a window it returns without doing anything.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens the URL in a browser (IntentFactory.openUrl). */
    @JvmStatic
    fun openUrl(context: Context, url: String) = IntentFactory.openUrl(context, url)
}

/** hideKeyboard under the name SearchActivity uses. */
object KeyboardUtils {
    @JvmStatic
    fun hide(activity: Activity) = ActivityUtils.hideKeyboard(activity)
}

/**
 * Example: showToast("Saved") shows a short toast; passing Toast.LENGTH_LONG as duration shows a
 * long one.
 */
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Resolves the string resource first, then always shows it with the short duration.
 */
fun Context.showToast(@StringRes message: Int) = showToast(getString(message))

/** An intent for the target activity with the given extras (IntentFactory.createIntent). */
fun Context.extra(target: Class<*>, vararg extras: Pair<String, Any?>): Intent =
        IntentFactory.createIntent(this, target, *extras)
