package unnamed;

import android.content.DialogInterface;

/**
 * Runs the action for whichever button it is attached to; the dialog and the button index are not
 * read.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final bne.c holder;
    final bmq callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.a();
    }

    ConfirmClickListener(bne.c box, bmq action) {
        this.holder = box;
        this.callback = action;
    }
}
