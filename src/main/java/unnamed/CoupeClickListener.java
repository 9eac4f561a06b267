/*
 * Click handler bound to one coupe and its view that forwards taps to the adapter's action
 * listener.
 */
package unnamed;

import android.view.View;

final class CoupeClickListener implements View.OnClickListener {
    final CoupeView coupeView;
    final CoupesAdapter adapter;
    final CoupeModel coupe;

    @Override
    public final void onClick(View v) {
        // The listener is looked up at click time, so one set after binding is still used; with
        // none set the tap is ignored.
        CoupesAdapter.CoupeActionListener listener = this.adapter.getListener();

        if (listener != null) {
            listener.onCoupeClicked(this.coupe, this.coupeView);
        }
    }

    CoupeClickListener(CoupeView coupeView, CoupesAdapter adapter, CoupeModel coupe) {
        this.coupeView = coupeView;
        this.adapter = adapter;
        this.coupe = coupe;
    }
}
