/*
 * Shows a collapsible set of filter groups above a horizontal strip of the currently selected
 * tags, and reports selection changes as lists of tag titles. Each group view created in
 * setFilters gets filterTagToggleHandler, which mirrors its toggles into selectedTagListAdapter.
 * The adapter gets tagGroupClearHandler, which clears a whole group by its child index. Collapsing
 * the container queues a listener call in pendingActions, and the wrapper's layout transition
 * releases that call once the collapse finishes, so the callback arrives after the animation
 * rather than during it.
 */
package co.taltevio.keunetrendslation.ui.views

import android.animation.LayoutTransition
import android.content.Context
import android.os.Handler
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.R
import unnamed.Filter
import unnamed.FilterTagsAdapter
import unnamed.FilterView as FilterTagListView
import unnamed.TitledFilterTag

class FiltersView : NestedScrollView {

    companion object {

        data class FilterTag(val tag: Tag, val filterId: Int)

        data class Tag(val title: String, var isSelected: Boolean)
    }

    interface FilterSelectionListener {

        fun onTagsChanged(tags: List<FilterTag>?)
    }

    var selectedTagListAdapter: FilterTagsAdapter? = null
    private var closeListener: FilterSelectionListener? = null
    private var filters: List<Filter>? = null
    /**
     * Null only while the adapter is unset; initViews always sets it, so after construction this
     * reads the adapter's live list.
     */
    val selectedTags: List<FilterTag>? get() = selectedTagListAdapter?.tags

    // Actions deferred until the filter container has finished collapsing
    private val pendingActions: MutableList<Runnable> = mutableListOf()

    /**
     * The adapter passes a position that is used directly as a child index of filterContainer, so
     * it finds the right group only while that container holds the group views in the order
     * setFilters added them. The listener always receives a fresh copy of the remaining tags.
     */
    private val tagGroupClearHandler: (Int) -> Unit = { position: Int ->
        (findViewById<LinearLayout>(R.id.filterContainer).getChildAt(position) as FilterTagListView).clearSelection()
        if (selectedTags?.size == 0) {
            setSelectedTagsVisible(false)
        }
        closeListener?.onTagsChanged(selectedTags?.toList())
    }

    /**
     * Size is checked before adding and after removing, so the strip appears on the first selected
     * tag and hides after the last one is removed: with 0 tags, a selection shows the strip and
     * then makes the count 1. This handler does not call closeListener itself.
     */
    private val filterTagToggleHandler: (FilterTag) -> Unit = {
        if (it.tag.isSelected) {
            if (selectedTags?.size == 0) {
                setSelectedTagsVisible(true)
            }
            selectedTagListAdapter?.addTag(it)
        } else {
            selectedTagListAdapter?.removeTag(it)
            if (selectedTags?.size == 0) {
                setSelectedTagsVisible(false)
            }
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        layoutParams = ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.view_filters, this, true)
        findViewById<Button>(R.id.showFiltersButton).setOnClickListener { toggleVisibility() }

        selectedTagListAdapter = FilterTagsAdapter(context, tagGroupClearHandler)

        with(findViewById<RecyclerView>(R.id.selectedTagsList)) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedTagListAdapter
        }

        // endTransition fires for every animated change in the wrapper; only CHANGE_DISAPPEARING,
        // the siblings shifting as filterContainer goes GONE, releases the queued actions.
        findViewById<LinearLayout>(R.id.wrapper).layoutTransition.addTransitionListener(object : LayoutTransition.TransitionListener {

            override fun startTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
                // do nothing
            }

            override fun endTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
                if (transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                    runPendingActions()
                }
            }
        })

    }

    /**
     * Appends one group view per filter without removing earlier ones, passing the list index that
     * tagGroupClearHandler later uses to find it.
     */
    fun setFilters(filters: List<Filter>) {
        this.filters = filters
        filters.forEachIndexed { index, filter ->

            val filterView = FilterTagListView(context, index, filter, filterTagToggleHandler)
            findViewById<LinearLayout>(R.id.filterContainer).addView(filterView)

        }
    }

    val isFilterContainerHidden: Boolean get() {
        return findViewById<LinearLayout>(R.id.filterContainer).visibility == View.GONE
    }

    /**
     * Wraps the block so every selection report reaches it as plain tag titles.
     */
    fun setFiltersCloseListener(block: (List<String>) -> Unit) {
        closeListener = FiltersCloseCallback(block)
    }

    private fun toggleVisibility() {
        if (findViewById<LinearLayout>(R.id.filterContainer).visibility == View.VISIBLE) {
            hideFilters()
        } else {
            findViewById<LinearLayout>(R.id.filterContainer).visibility = View.VISIBLE
            findViewById<Button>(R.id.showFiltersButton).setText(R.string.action_hide_filters)
            findViewById<TextView>(R.id.searchHint).setText(R.string.action_setup_filters_hint)
        }
    }

    /**
     * Posts each action to a Handler on the current thread's looper instead of running it inside
     * the transition callback, then empties the queue so each action runs once.
     */
    private fun runPendingActions() {
        val handler = Handler()
        pendingActions.forEach {
            handler.post(it)
        }
        pendingActions.clear()
    }

    /**
     * The selected-tags strip and the search hint share one slot: exactly one of them is visible.
     */
    private fun setSelectedTagsVisible(visible: Boolean) {
        findViewById<RecyclerView>(R.id.selectedTagsList).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.searchHint).visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun hideFilters() {
        findViewById<LinearLayout>(R.id.filterContainer).visibility = View.GONE
        findViewById<Button>(R.id.showFiltersButton).setText(R.string.action_show_filters)
        findViewById<TextView>(R.id.searchHint).setText(R.string.see_filters)
        // The listener call waits for the collapse animation; if no CHANGE_DISAPPEARING transition
        // ends, it stays queued, and later hides add further entries.
        pendingActions.add(Runnable { closeListener?.onTagsChanged(selectedTags?.toList()) })
    }

    /**
     * Matches the group by filter title only; if no group matches, nothing changes and no report
     * is sent.
     */
    fun selectTag(tag: TitledFilterTag) {
        val group: FilterTagListView? = getFilterGroups().find { it.filter.title == tag.filter.title }
        if (group != null) {
            group.setTagSelection(tag.title)
            closeListener?.onTagsChanged(selectedTags?.toList())
        }
    }

    /**
     * Selects every tag whose string appears in tagsToSelect, across all groups, without sending a
     * report to closeListener.
     */
    fun selectTags(tagsToSelect: List<String>) {
        getFilterGroups()
                .flatMap { group -> group.filter.tags.map { tag -> TagPair(group, tag) } }
                .filter { tagsToSelect.contains(it.tag) }
                .forEach { it.tagGroupView.setTagSelection(it.tag) }
    }

    /**
     * Skips any child of filterContainer that is not a group view, so indices in this list can
     * differ from child indices.
     */
    private fun getFilterGroups(): List<FilterTagListView> {
        val (container, count) = findViewById<LinearLayout>(R.id.filterContainer) to findViewById<LinearLayout>(R.id.filterContainer).childCount
        return (0 until count)
                .map { container.getChildAt(it) }
                .filter { it is FilterTagListView }
                .map { it as FilterTagListView }
    }

    data class TagPair(val tagGroupView: FilterTagListView, val tag: String)

    private class FiltersCloseCallback(private val callback: (List<String>) -> Unit) : FilterSelectionListener {

        override fun onTagsChanged(tags: List<FilterTag>?) {
            // A null tag list is reported as an empty list.
            callback(tags?.map { it.tag.title }?.toList() ?: mutableListOf())
        }
    }
}
