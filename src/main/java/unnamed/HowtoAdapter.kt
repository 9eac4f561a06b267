/*
 * Shows HowtoDetails items as images: createView inflates the item layout, and bindView passes
 * each item's image to the shared ImageLoader for that view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.views.FixedRatioImageView

class HowtoAdapter(context: Context, howtos: List<HowtoDetails>) : ItemAdapter<HowtoDetails>(context, howtos) {
    override fun bindView(view: View, item: HowtoDetails) {
        // A null image skips loading, and the view must be a FixedRatioImageView.
        item.getImage()?.let { ImageLoader.getInstance().loadImage(view as FixedRatioImageView, it, true) }
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.item_howto_image, parent, false)
    }
}
