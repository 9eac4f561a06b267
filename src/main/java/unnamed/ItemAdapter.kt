package unnamed

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Pager adapter with one page view per item: createView builds the page, bindView fills it.
 */
abstract class ItemAdapter<T>(context: Context, protected val items: List<T>) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    abstract fun createView(inflater: LayoutInflater, parent: ViewGroup): View

    abstract fun bindView(view: View, item: T)

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createView(inflater, container)
        bindView(view, items[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
