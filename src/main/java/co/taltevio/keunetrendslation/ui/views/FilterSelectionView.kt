/*
 * Shows a wrapping row of clickable chips, one TextView per CoupeFilter, and records which ones
 * are selected. Assigning coupeFilters clears the selection and rebuilds every chip. Each chip
 * gets a FilterClickListener that writes into selectedCoupeFilters. In the layout editor the view
 * fills itself with sample filters and preselects three of them.
 */
package co.taltevio.keunetrendslation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import co.taltevio.keunetrendslation.R
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import unnamed.CoupeFilter
import unnamed.LabelFormatter

class FilterSelectionView: FlexboxLayout {

    var coupeFilters: List<CoupeFilter>? = null
        set(value) {
            field = value
            // The old chips are discarded, so any earlier selection is dropped as well. Otherwise
            // a filter would stay selected with no chip showing it.
            selectedCoupeFilters.clear()
            renderFilters(value)
        }

    var selectedCoupeFilters: MutableList<CoupeFilter> = mutableListOf()
        /**
         * The list object itself is never replaced from outside, but FilterClickListener changes
         * its contents.
         */
        private set


    constructor(context: Context) : super(context) { init(null) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(attrs) }

    private fun init(attrs: AttributeSet?) {
        flexWrap = FlexWrap.WRAP

        if (isInEditMode) {
            coupeFilters = listOf(
                CoupeFilter(0, "Edgy"),
                CoupeFilter(1, "Elegant"),
                CoupeFilter(2, "Creative"),
                CoupeFilter(3, "Bold"),
                CoupeFilter(4, "Modest"),
                CoupeFilter(5, "Romantic"),
                CoupeFilter(6, "Bohemian"),
                CoupeFilter(7, "Sweet"),
                CoupeFilter(8, "Cute")
            )

            // Child order follows the filter list, so these clicks select Elegant, Romantic and
            // Bohemian through their listeners.
            getChildAt(1).performClick()
            getChildAt(5).performClick()
            getChildAt(6).performClick()
        }
    }

    private fun renderFilters(filters: List<CoupeFilter>?) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // With a null list, the view simply stays empty after removeAllViews.
        filters?.forEach { filter ->
            val item = inflater.inflate(R.layout.view_filter_item, this, false) as TextView
            item.text = LabelFormatter.format(filter.label)
            addView(item)

            item.setOnClickListener(FilterClickListener(item, filter, this, inflater))
        }
    }
}
