/*
 * Same adapter for another click target: each click hands the clicked view to the wrapped
 * function.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SecondaryClickListener implements View.OnClickListener {
    private final Function1 callback;

    @Override
    public final void onClick(View view) {
        this.callback.invoke(view);
    }

    public SecondaryClickListener(Function1 callback) {
        this.callback = callback;
    }

}
