/*
 * Adapts a one-argument Kotlin function to a View click listener, passing the clicked View in.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CallbackClickListener implements View.OnClickListener {
    private final Function1 callback;

    @Override
    public final void onClick(View view) {
        // The function's return value is ignored.
        this.callback.invoke(view);
    }

    public CallbackClickListener(Function1 callback) {
        this.callback = callback;
    }
}
