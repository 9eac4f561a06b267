/*
 * Fills each page of the creations carousel: createView inflates the page layout, and bindItem
 * sets the salon name, loads the avatar as a circle and loads the creation image.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * Creations carousel of the coupe details screen: a header with the salon's avatar and name above
 * the creation's image.
 */
class CreationsPagerAdapter(context: Context, creations: List<Creation>) : CarouselPagerAdapter<Creation>(context, creations) {

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        // attachToRoot is false, so the returned view is not yet added to parent.
        return inflater.inflate(R.layout.item_creation, parent, false)
    }

    override fun bindItem(view: View, item: Creation) {
        view.findViewById<TextView>(R.id.item_creation_salon_text).text = item.salonName
        // A null avatar or image leaves that ImageView untouched instead of clearing it.
        item.avatar?.let { ImageLoader.getInstance().loadCircleImage(view.findViewById<ImageView>(R.id.item_creation_user_image), it) }
        item.image?.let { ImageLoader.getInstance().loadImage(view.findViewById<ImageView>(R.id.item_creation_preview_image), it, true) }
    }
}
