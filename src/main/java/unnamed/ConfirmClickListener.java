/*
 * Runs a no-argument Kotlin function when a dialog button is clicked, ignoring which dialog and
 * button fired.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final Ref.ObjectRef holder;
    final Function0 callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // MenuFragment attaches this as the positive button of its confirmation dialog.
        this.callback.invoke();
    }

    ConfirmClickListener(Ref.ObjectRef holder, Function0 callback) {
        this.holder = holder;
        this.callback = callback;
    }
}
