/*
 * Toggles a filter chip's selected state on every click and keeps the owning FilterSelectionView's
 * selectedCoupeFilters in step, adding the filter when the chip becomes selected and removing it
 * when deselected.
 */
package co.taltevio.keunetrendslation.ui.views

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import unnamed.CoupeFilter

internal class FilterClickListener(
    private val textView: TextView,
    private val filter: CoupeFilter,
    private val filterSelectionView: FilterSelectionView,
    private val inflater: LayoutInflater
) : View.OnClickListener {

    override fun onClick(v: View) {
        textView.isSelected = !textView.isSelected
        if (textView.isSelected) {
            filterSelectionView.selectedCoupeFilters.add(filter)
        } else {
            filterSelectionView.selectedCoupeFilters.remove(filter)
        }
    }
}
