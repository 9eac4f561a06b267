/*
 * Shows one product passed in through the launching intent; the toolbar, image, share link, title
 * and HTML description are all bound once from onCreate. Callers go through start, which stores
 * the ProductData under PRODUCT_EXTRA and passes any activity options on as a bundle. On Lollipop
 * and above the enter transition is held back until the image loader's callback runs.
 */
package co.taltevio.keunetrendslation.ui.coupe

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_product.*
import unnamed.AppComponent
import unnamed.ImageLoader
import unnamed.ProductData
import android.support.v4.app.ActivityOptionsCompat

class ProductActivity : BaseActivity() {

    override fun injectAppComponent(appComponent: AppComponent) {
        //not needed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product)
        // The extra must be present, since a missing one makes this non-null cast throw.
        val product = intent.getSerializableExtra(PRODUCT_EXTRA) as ProductData

        bindProduct(product)
    }

    private fun bindProduct(product: ProductData) {
        toolbar.setNavigationClickListener { showNavigationMenu() }
        toolbar.setActionClickListener { onBackPressed() }
        toolbar.actionSrc = R.drawable.ic_chevron_right

        loadProductImage(product.imageUrl)
        if (product.shareUrl != null) {
            shareButtonsLayout.setShareUrl(product.shareUrl)
        }
        productTitleText.text = product.name

        // FROM_HTML_MODE_LEGACY on N and above keeps the parsing behaviour of the one-argument
        // call used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            productDescriptionText.text = Html.fromHtml(product.description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            productDescriptionText.text = Html.fromHtml(product.description)
        }
    }

    private fun loadProductImage(imageUrl: String) {
        val lollipopOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        if (lollipopOrAbove) {
            // The transition is postponed here and resumed only inside the load callback, so it
            // does not start before the loader has finished with the image view.
            postponeEnterTransition()
        }
        ImageLoader.instance.loadImage(productImage, imageUrl, false) {
            if (lollipopOrAbove) {
                startPostponedEnterTransition()
            }
        }
    }

    companion object {

        const val PRODUCT_EXTRA = "product"

        fun start(activity: Activity, product: ProductData, options: ActivityOptionsCompat?) {
            val intent = Intent(activity, ProductActivity::class.java)
            intent.putExtra(PRODUCT_EXTRA, product)
            activity.startActivity(intent, options?.toBundle())
        }
    }
}
