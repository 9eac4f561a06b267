package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Products carousel of the coupe details screen: one product image per page.
 */
class ProductsPagerAdapter(context: Context, products: List<ProductData>) : CarouselPagerAdapter<ProductData>(context, products) {

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.item_product, parent, false)
    }

    override fun bindItem(view: View, item: ProductData) {
        item.imageUrl?.let { ImageLoader.getInstance().loadImage(view.findViewById<ImageView>(R.id.item_product_product_image), it, false) }
    }
}
