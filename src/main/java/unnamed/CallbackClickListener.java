package unnamed;

import android.view.View;

/**
 * Passes the clicked View straight to the callback.
 */
public final class CallbackClickListener implements View.OnClickListener {
    private final bmr callback;

    @Override
    public final void onClick(View view) {
        this.callback.a(view);
    }

    public CallbackClickListener(bmr action1) {
        this.callback = action1;
    }
}
