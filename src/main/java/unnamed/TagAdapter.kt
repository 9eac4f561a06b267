/*
 * Drives a RecyclerView of tag views that act as a single-choice filter. filters holds the Tag
 * items shown. While showEmptyItem is set, adapter position 0 is an extra empty row and every tag
 * sits one position later, which adjustedPosition undoes. Selecting a tag shrinks filters to that
 * tag alone and hides the empty row. Deselecting, or clearSelection, rebuilds every tag unselected
 * and brings the empty row back, and listeners hear of each toggle and each clear.
 */
package unnamed

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.taltevio.keunetrendslation.ui.views.FiltersView

class TagAdapter(private val context: Context, val tags: MutableList<String>, private val initialTag: String? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val VIEW_TYPE_TAG = 0
        /**
         * Kept different from VIEW_TYPE_TAG so that onCreateViewHolder can pick the empty layout.
         */
        var VIEW_TYPE_EMPTY = Int.MIN_VALUE
    }

    private var showEmptyItem: Boolean
    private var filters: MutableList<FiltersView.Companion.Tag>

    /**
     * Title of the chosen tag, or null after a reset.
     */
    var selectedTag: String? = null

    init {
        // With an initial tag, the adapter starts already narrowed to that single selected tag and
        // shows no empty row.
        if (initialTag != null) {
            showEmptyItem = false
            filters = mutableListOf(FiltersView.Companion.Tag(initialTag, true))
        } else {
            // Without an initial tag, the list is built from all tags with the empty item shown
            filters = buildItems()
            showEmptyItem = true
        }
    }

    var onFilterSelectedListener: ((FiltersView.Companion.Tag) -> Unit)? = null
    var onClearListener: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            return EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_tag_empty, parent, false))
        }
        val view = TagView(context, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is TagViewHolder) {
            val view = viewHolder.itemView as TagView
            // Example: with the empty row shown, position 3 maps to filters[2].
            val tag = filters[adjustedPosition(position)]
            val titleView = view.findViewById<TextView>(R.id.tagTitle)
            // Turns "some_tag" into "Some Tag"
            val words = tag.title.split("_")
            val builder = StringBuilder()
            words.forEachIndexed { index, word ->
                builder.append(word.capitalize())
                if (index != words.size - 1) {
                    builder.append(" ")
                }
            }
            titleView.text = builder.toString()
            view.isSelected = tag.isSelected
            // The click flips the view's selected state first, then toggleItem flips the Tag
            // itself and rebuilds the list. toggleItem also sets or clears selectedTag, so the
            // value set here does not last past that call.
            view.setOnClickListener {
                view.isSelected = !tag.isSelected
                if (view.isSelected) {
                    selectedTag = tag.title
                }
                toggleItem(adjustedPosition(position))
            }
        }
    }

    private fun adjustedPosition(position: Int): Int {
        return if (showEmptyItem) position - 1 else position
    }

    override fun getItemCount(): Int {
        // Example: three tags with the empty row gives four items, and after a selection there is
        // one item.
        return if (showEmptyItem) filters.size + 1 else filters.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (showEmptyItem && position == 0)
            VIEW_TYPE_EMPTY
        else
            VIEW_TYPE_TAG
    }

    class TagViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private fun buildItems(): MutableList<FiltersView.Companion.Tag> {
        return tags.map { FiltersView.Companion.Tag(it, false) }.toMutableList()
    }

    /**
     * position indexes filters, not the adapter. The listener runs before the list changes and
     * receives the tag with its new selected state.
     */
    fun toggleItem(position: Int) {
        val tag = filters[position]
        tag.isSelected = !tag.isSelected
        onFilterSelectedListener?.invoke(tag)
        if (tag.isSelected) {
            showEmptyItem = false
            // Drops every other tag, so filters is left holding only the chosen one.
            filters.removeAll { it != tag }
            selectedTag = tag.title
            notifyDataSetChanged()
        } else {
            resetSelection()
        }
    }

    private fun resetSelection() {
        showEmptyItem = true
        // Rebuilt from tags, so earlier selection flags are gone and all tags return unselected in
        // the order of tags.
        filters = buildItems()
        selectedTag = null
        notifyDataSetChanged()
    }

    /**
     * Does the same reset as deselecting, but also calls onClearListener, which toggleItem's
     * deselect path does not.
     */
    fun clearSelection() {
        resetSelection()
        onClearListener?.invoke()
    }
}
