package unnamed

import android.app.Activity
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.view.View

/**
 * Shows a snackbar over the activity's content view.
 */
object SnackbarUtils {
    @JvmStatic
    fun showSnackbar(activity: Activity, @StringRes message: Int, duration: Int) {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        Snackbar.make(content, message, duration).show()
    }
}
