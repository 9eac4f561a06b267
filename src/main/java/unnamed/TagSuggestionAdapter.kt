/*
 * Backs a suggestion dropdown of TitledFilterTag items, showing each title in readable form and
 * narrowing the list by typed text. ArrayAdapter keeps its own mutable copy of the tags, and the
 * filter clears and refills that copy. visibleTags keeps the full starting list, so each query is
 * matched against every tag, not the previous results. getView renders whatever ArrayAdapter
 * currently holds.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

/**
 * Adapter for tag suggestions.
 *
 * Supports filtering suggestions
 */
class TagSuggestionAdapter(ctx: Context, tags: List<TitledFilterTag>) : ArrayAdapter<TitledFilterTag>(ctx,
        R.layout.layout_item_tag_suggestion,
        tags.toMutableList()) {
    /**
     * List containing all suggested tags
     */
    private val allTags = tags

    /**
     * List containing all visible suggestions
     *
     * Used for filtering support
     */
    private var visibleTags = tags.toList()

    /**
     * Default margin in pixels
     */
    private var tagPaddingPx: Int

    init {
        tagPaddingPx = context.resources.getDimensionPixelOffset(R.dimen.margin_default)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        // Reuses a recycled row when one is given, and otherwise inflates a fresh one.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_item_tag_suggestion, parent, false)
        } else {
            view = convertView
        }

        // getItem reads ArrayAdapter's current list, which may be filtered, not allTags.
        val currentTag = getItem(position)

        val tagTextView = view.findViewById<View>(R.id.tagTextView) as TextView
        // Turns "some_tag" into "Some Tag"
        val words = currentTag.title.split("_")
        val builder = StringBuilder()
        words.forEachIndexed { index, word ->
            builder.append(word.capitalize())
            if (index != words.size - 1) {
                builder.append(" ")
            }
        }
        tagTextView.text = builder.toString()

        return view
    }

    override fun getFilter(): Filter {
        // A new filter is returned on every call. It holds no state of its own and reads
        // visibleTags from the outer adapter.
        return TagSuggestionFilter()
    }

    private inner class TagSuggestionFilter : Filter() {

        /**
         * Filter runs this on a worker thread and passes the results to publishResults on the main
         * thread.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()

            // A null or whitespace-only query returns every tag.
            if (constraint == null || constraint.isBlank()) {
                filterResults.values = visibleTags
                filterResults.count = visibleTags.size
            } else {
                val tags = mutableListOf<TitledFilterTag>()
                for (tag in visibleTags) {
                    val words = tag.title.split("_")
                    val builder = StringBuilder()
                    words.forEachIndexed { index, word ->
                        builder.append(word.capitalize())
                        if (index != words.size - 1) {
                            builder.append(" ")
                        }
                    }
                    // The query is matched against the display form in lower case. Example:
                    // "new_york" becomes "new york", which matches "W Y" or "york", but a query
                    // with an underscore such as "new_y" does not match.
                    val tagName = builder.toString().toLowerCase()
                    val query = constraint.toString().toLowerCase()
                    if (tagName.contains(query)) {
                        tags.add(tag)
                    }
                }

                val output = tags.toList()

                filterResults.values = output
                filterResults.count = output.size
            }

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // clear and addAll change ArrayAdapter's list in place. With zero or null results the
            // list stays empty.
            clear()

            if (results != null) {
                if (results.count > 0) {
                    // The cast holds because performFiltering stores a List of TitledFilterTag in
                    // values on both branches.
                    addAll(results.values as List<TitledFilterTag>)
                }
            }
        }
    }

}
