/*
 * Adds a tap callback and a counter title to the shared item adapter. bindView binds a page
 * through bindItem, then attaches a click handler that reads the current listener at the moment of
 * the tap, so a listener set after binding is still used.
 */
package unnamed

import android.content.Context
import android.view.View

/**
 * Base of the coupe details carousels: the page title is the progress label ("2 / 5") and a tap on
 * a page reports its item and page view.
 */
abstract class CarouselPagerAdapter<T>(context: Context, items: List<T>) : ItemAdapter<T>(context, items) {

    private var clickListener: ((T, View) -> Unit)? = null

    fun setClickListener(listener: (T, View) -> Unit) {
        clickListener = listener
    }

    abstract fun bindItem(view: View, item: T)

    override fun bindView(view: View, item: T) {
        bindItem(view, item)
        // With no listener set, a tap does nothing.
        view.setOnClickListener { clickListener?.invoke(item, view) }
    }

    override fun getPageTitle(position: Int): CharSequence = "${position + 1} / $count"
}
