/*
 * Supplies list rows for Creation items and sends taps back to the owner through one shared
 * listener. createView inflates the row layout, and bindView passes each row to bindItem. bindItem
 * loads the image, sets the name, wires the row tap and shows or hides the delete button.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.taltevio.keunetrendslation.ui.views.FixedRatioImageView
import kotlinx.android.synthetic.main.layout_item_creation.view.*

class CreationAdapter(context: Context, creations: List<Creation>, private val showDeleteButton: Boolean = false) : ItemAdapter<Creation>(context, creations) {
    interface CreationListener {
        fun onItemClick(creation: Creation, view: View)
        fun onDeleteClick(creation: Creation, view: View)
    }

    // Assigned by the owner. While it is null, row and delete taps do nothing, because both calls
    // go through a safe call.
    public var listener: CreationListener? = null

    override fun bindView(view: View, `object`: Creation) {
        bindItem(view, `object`)
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.layout_item_creation, parent, false)
    }

    fun bindItem(v: View, creation: Creation) {
        val image = v.findViewById<View>(R.id.image) as FixedRatioImageView
        val recreationName = v.findViewById<View>(R.id.recreationName) as TextView

        // With no image the loader is not called and the image view is left as it is.
        if (creation.image != null) {
            ImageLoader.getInstance().loadImage(image, creation.image!!, true)
        }

        recreationName.text = creation.recreationOf

        v.setOnClickListener {
            listener?.onItemClick(creation, v)
        }

        // The flag is fixed at construction, so every row of one adapter treats the delete button
        // the same way. Both branches set visibility, so each bound row ends in the state the flag
        // demands whatever state it had before.
        if (showDeleteButton) {
            v.deleteButton.visibility = View.VISIBLE
            v.deleteButton.setOnClickListener {
                listener?.onDeleteClick(creation, v)
            }
        } else {
            v.deleteButton.visibility = View.GONE
        }
    }
}
