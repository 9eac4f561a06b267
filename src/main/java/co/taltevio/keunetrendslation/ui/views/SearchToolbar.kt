/*
 * A horizontal toolbar that inflates an autocomplete search field, fills its suggestions from a
 * TagSuggestionAdapter and passes the chosen TitledFilterTag to one listener. Callers set the
 * adapter, then either onTagSelectedListener or setOnTagSelectedBlock. Both write the same
 * listener slot, so the later call wins. Tapping a suggestion first notifies that listener, if
 * there is one, then clears the field and closes the dropdown.
 */
package co.taltevio.keunetrendslation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.view_search_autocomplete.view.*
import unnamed.TitledFilterTag
import unnamed.R
import unnamed.TagSuggestionAdapter

class SearchToolbar : LinearLayout, AdapterView.OnItemClickListener {

    /**
     * This is the one slot shared by the property and setOnTagSelectedBlock. While it is null, a
     * tap only clears the field.
     */
    private var tagSelectedListener: OnTagSelectedListener? = null


    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        orientation = LinearLayout.HORIZONTAL
        // Inflating into this view attaches the layout's children to it directly, so searchField
        // and actionIcon can be used from here on.
        LayoutInflater.from(context).inflate(R.layout.view_search_autocomplete, this)

        val metrics = context.resources.displayMetrics
        // The dropdown spans the full screen width in pixels, not the width of this view.
        searchField.dropDownWidth = metrics.widthPixels

        // Suggestions appear only once two characters have been typed.
        searchField.threshold = 2
        searchField.onItemClickListener = this
        searchField.clearComposingText()
    }

    var onTagSelectedListener: OnTagSelectedListener?
        get() = tagSelectedListener
        set(value) {
            this.tagSelectedListener = value
        }


    fun setOnBackPressedListener(listener: OnClickListener) {
        actionIcon.setOnClickListener(listener)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        tagSelectedListener?.let { listener ->
            val tag = searchField.adapter.getItem(position) as TitledFilterTag
            listener.onTagSelected(tag)
        }

        // This runs whether or not a listener is set, so each selection leaves an empty field
        // ready for the next search.
        searchField.text.clear()
        searchField.dismissDropDown()
    }

    fun setSearchAutoCompleteAdapter(adapter: TagSuggestionAdapter) {
        searchField.setAdapter(adapter)
    }

    /**
     * The anchor is a view id, and the dropdown is placed under that view instead of under the
     * field.
     */
    fun setDropdownAnchor(anchor: Int) {
        searchField.dropDownAnchor = anchor
    }

    fun setOnTagSelectedBlock(block: (TitledFilterTag) -> Unit) {
        // This replaces any listener set through onTagSelectedListener.
        this.tagSelectedListener = TagSelectedBlockAdapter(block)
    }



    // Wraps a Kotlin function as an OnTagSelectedListener.
    private class TagSelectedBlockAdapter(private val block: (TitledFilterTag) -> Unit)
        : OnTagSelectedListener {

        override fun onTagSelected(tag: TitledFilterTag) {
            block(tag)
        }
    }


    interface OnTagSelectedListener {
        fun onTagSelected(tag: TitledFilterTag)
    }
}
