package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Similar looks carousel of the coupe details screen: one coupe image per page.
 */
class RelatedCoupesPagerAdapter(context: Context, coupes: List<CoupeModel>) : CarouselPagerAdapter<CoupeModel>(context, coupes) {

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.item_related_coupe, parent, false)
    }

    override fun bindItem(view: View, item: CoupeModel) {
        item.imageUrl?.let { ImageLoader.getInstance().loadImage(view.findViewById<ImageView>(R.id.item_related_coupe_image), it, true) }
    }
}
