package co.taltevio.keunetrendslation.ui;

import android.content.DialogInterface;

import unnamed.Action;
import unnamed.Holder;

/**
 * {@link DialogInterface.OnClickListener} that runs the action passed to {@link
 * BaseActivity#showMessageDialog(String,Action)}
 *
 * @param listenerHolder {@link Holder.Ref} that holds this listener
 * @param action {@link Action} that will be executed when a person clicks button
 */
final class OkClickListener implements DialogInterface.OnClickListener {


  final Holder.Ref listenerHolder;
  final Action action;

  OkClickListener(Holder.Ref listenerHolder, Action action) {
    this.listenerHolder = listenerHolder;
    this.action = action;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The dialog and which arguments are ignored. It is attached only as the positive button's
    // listener, so it fires on OK.
    action.run();
  }
}
