package co.taltevio.keunetrendslation.ui.views

import android.content.Context
import android.support.design.widget.TextInputEditText
import android.support.v7.app.AlertDialog
import android.util.AttributeSet
import unnamed.Listable

/**
 * A {@link android.widget.EditText} that doesn't allow editing and input, but instead
 * displays a {@link android.support.v7.app.AlertDialog} styled list of options/items
 * to select from. <br/><br/>
 *
 * The items that will be displayed in the dialog list must implement {@link Listable}
 * interface, and the array of them must be set using {@link #setItems(List)}
 * function.
 *
 * @param <T> Items to display in list, must implement {@link Listable} interface
 */
class ClickToSelectEditText<T: Listable> : TextInputEditText {

    /**
     * Every constructor calls configure(), so the hint is captured and typing is disabled however
     * the view is created.
     */
    constructor(context: Context): super(context) { configure() }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) { configure() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) { configure() }

    internal var items: List<T> = emptyList()
    internal var listableItems: Array<String> = emptyArray()
    internal var onItemSelectedListener: ItemSelectedListener<T>? = null
    /**
     * -1 means no item has been chosen yet.
     */
    private var selectedIndex = -1
    internal var hint: CharSequence? = null

    private fun configure() {
        // The hint is copied once here and later used as the dialog title.
        hint = getHint()
        // The view is not focusable, so the keyboard never opens and a click shows the dialog
        // instead.
        this.isFocusable = false
        this.isClickable = true
        this.isLongClickable = false
    }

    /**
     * Sets an array of items to display in list and sets up an on-click listener for dialog.
     *
     * @param items Array of items
     */
    fun setItems(items: List<T>) {
        this.items = items
        // map keeps the order, so a dialog row index is also the index into items.
        this.listableItems = items.map { it.name }.toTypedArray()
        // No click listener exists until this is called, so clicks do nothing before then. Calling
        // it again replaces the listener.
        setupClickListener()
    }

    /**
     * Sets up an on-click listener that will show a {@link android.support.v7.app.AlertDialog}
     * when the {@link android.widget.EditText} is clicked.
     */
    private fun setupClickListener() {
        setOnClickListener { view ->

            val builder = AlertDialog.Builder(view.context)
            builder.setTitle(hint)

            // A new dialog is built on each click from the current labels.
            builder.setItems(listableItems) { dialogInterface, index ->
                selectedIndex = index
                setText(listableItems[index])
                // The listener is optional. The selected index and the text update even without
                // one.
                onItemSelectedListener?.onItemSelected(this.items[index], index)
            }

            builder.create().show()

        }
    }

    /**
     * Sets an on-item-selected listener that will be called whenever an item is selected from the
     * {@link android.support.v7.app.AlertDialog} list.
     */
    fun setOnItemSelectedListener(onItemSelectedListener: ItemSelectedListener<T>) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Listener for item selected from dialog list.
     *
     * @param <T> Items to display in list, must implement {@link Listable} interface
     */
    interface ItemSelectedListener<T> {
        fun onItemSelected(item: T, index: Int)
    }

}
