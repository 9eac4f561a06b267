/*
 * Shows the details of one coupe passed in the launching Intent, with the injected presenter
 * filling the screen. onCreate reads the CoupeModel, wires every listener, then hands the coupe to
 * presenter.showCoupe. The presenter drives the screen through the CoupeDetailsView overrides,
 * which set texts, toggle visibility and build a fresh pager adapter for each carousel. Each
 * carousel item opens its own screen with a shared-element transition, and upload screens report
 * back through onActivityResult. The presenter is stopped in onDestroy.
 */
package co.taltevio.keunetrendslation.ui.coupe

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.BaseActivity
import co.taltevio.keunetrendslation.ui.coupe.creationupload.CreationUploadActivity
import co.taltevio.keunetrendslation.ui.coupe.howto.CoupeHowtoActivity
import co.taltevio.keunetrendslation.ui.register.RegisterActivity
import kotlinx.android.synthetic.main.activity_coupe_details.*
import unnamed.AppComponent
import unnamed.CoupeModel
import unnamed.Creation
import unnamed.CreationsPagerAdapter
import unnamed.CoupePresenter
import unnamed.CoupeDetailsView
import unnamed.DetailsViewModule
import unnamed.Howtos
import unnamed.ImageLoader
import unnamed.ProductData
import unnamed.ProductsPagerAdapter
import unnamed.RelatedCoupesPagerAdapter
import android.support.v4.util.Pair
import unnamed.SnackbarUtils
import android.support.v4.app.ActivityOptionsCompat
import unnamed.addPageChangeListener
import javax.inject.Inject

class CoupeDetailsActivity : BaseActivity(), CoupeDetailsView {

    /**
     * Filled by injectAppComponent; onCreate calls showCoupe on it, so injection must already have
     * happened by then.
     */
    @Inject
    internal lateinit var presenter: CoupePresenter

    /**
     * Each adapter is replaced wholesale whenever the matching show method runs; the field only
     * keeps the latest one.
     */
    private var productsAdapter: ProductsPagerAdapter? = null
    private var creationsAdapter: CreationsPagerAdapter? = null
    private var relatedCoupesAdapter: RelatedCoupesPagerAdapter? = null

    override fun injectAppComponent(appComponent: AppComponent) {
        // Builds a component from a DetailsViewModule made with this activity, then injects the
        // presenter field.
        appComponent.add(DetailsViewModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_coupe_details)

        // Throws if the extra is missing or is not a CoupeModel; start() in the companion always
        // puts it.
        val coupe = intent.getSerializableExtra(EXTRA_COUPE) as CoupeModel

        // Listeners go in before showCoupe, so the favourite button and upload buttons are live by
        // the time the presenter shows the coupe.
        setupListeners(coupe)

        presenter.showCoupe(coupe)
    }

    private fun setupListeners(coupe: CoupeModel) {
        toolbar.navigationClickListener = { showNavigationMenu() }
        toolbar.actionClickListener = { onBackPressed() }
        toolbar.actionSrc = R.drawable.ic_back

        coupeDetailsFavoriteButton.setOnClickListener {
            // Sends the opposite of what the button shows now. The button itself changes only when
            // the presenter calls setFavourite.
            presenter.setFavourite(coupe, !coupeDetailsFavoriteButton.isActivated)
        }

        // Both carousels use the same margin dimension; the products pager keeps its default
        // margin.
        creationsViewPager.pageMargin = this@CoupeDetailsActivity.resources.getDimensionPixelSize(R.dimen.coupe_carousel_page_margin)
        relatedCoupesViewPager.pageMargin = this@CoupeDetailsActivity.resources.getDimensionPixelSize(R.dimen.coupe_carousel_page_margin)

        // onPageSelected fires only on page changes, so the label for the first page is set
        // separately when each adapter is installed.
        productsViewPager.addPageChangeListener(onPageSelected = {
            productsProgressText.text = productsViewPager.adapter?.getPageTitle(it)
        })

        creationsViewPager.addPageChangeListener(onPageSelected = {
            creationsProgressText.text = creationsViewPager.adapter?.getPageTitle(it)
        })

        relatedCoupesViewPager.addPageChangeListener(onPageSelected = {
            relatedCoupesProgressText.text = relatedCoupesViewPager.adapter?.getPageTitle(it)
        })

        // The howto image view is the shared element, paired with the howto transition name.
        coupeHowtoView.setOnHowtoSelectedListener { howtoType, howtos, view ->
            val options = view.findViewById<View>(R.id.coupeHowtoView_image).let { image ->
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair.create(image, getString(R.string.coupe_howto_transition_name)))
            }

            CoupeHowtoActivity.start(this, howtos, howtoType, options)
        }

        // Both upload buttons use REQUEST_CODE, so their results reach onActivityResult below.
        uploadCreationButton.setOnClickListener { CreationUploadActivity.start(this, coupe, REQUEST_CODE) }
        uploadCreationsButtonEmpty.setOnClickListener { CreationUploadActivity.start(this, coupe, REQUEST_CODE) }

        // This button does the same as the toolbar back action.
        relatedCoupesButton.setOnClickListener { onBackPressed() }

        coupeHowtoView.setOnRegistrationClickListener {
            val intent = Intent(this@CoupeDetailsActivity, RegisterActivity::class.java)
            // NEW_TASK together with CLEAR_TASK empties the current task, so RegisterActivity
            // becomes its only activity; finish() also ends this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for REQUEST_CODE are handled here, and a result other than RESULT_OK is
        // ignored without any message; other codes go to super.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK)
                // LENGTH_INDEFINITE keeps the snackbar shown until it is dismissed or replaced.
                SnackbarUtils.showSnackbar(this, R.string.notification_upload_done, Snackbar.LENGTH_INDEFINITE)
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setShareEnabled(enabled: Boolean) {
        // Both upload buttons, in the list and in the empty state, are shown or hidden together.
        uploadCreationButton.visibility = if (enabled) View.VISIBLE else View.GONE
        uploadCreationsButtonEmpty.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun showImage(imageUrl: String) {
        val lollipopOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

        // Hold the shared element transition until the image has been loaded
        if (lollipopOrAbove) {
            postponeEnterTransition()
        }

        coupeDetailsImageView.let { imageView ->
            ImageLoader.instance.loadImage(imageView, imageUrl, true) {
                if (lollipopOrAbove) {
                    startPostponedEnterTransition()
                }
            }
        }
    }

    override fun showName(title: String) {
        coupeDetailsTitleText.text = title
    }

    override fun setFavourite(favourite: Boolean) {
        coupeDetailsFavoriteButton.isActivated = favourite
    }

    override fun showHowtos(howtos: Howtos) {
        coupeHowtoView.howtos = howtos
    }

    override fun showProducts(products: List<ProductData>) {
        // The indicator is bound only after the adapter is set, so it reads the new page count.
        productsAdapter = ProductsPagerAdapter(this, products).also { adapter ->
            productsViewPager.adapter = adapter

            productsPagerIndicator.setViewPager(productsViewPager)

            // Sets the label for the current page, since no page-selected event fires for it.
            productsProgressText.text = adapter.getPageTitle(productsViewPager.currentItem)

            adapter.setClickListener { productData, view ->
                val options = view.findViewById<View>(R.id.item_product_product_image).let { image ->
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair.create(image, getString(R.string.product_image_transition_name)))
                }

                ProductActivity.start(this, productData, options)
            }
        }
    }

    override fun showCreations(recreations: List<Creation>) {
        // Reverses the empty state that setCreationsEnabled(true) shows, switching to the list.
        uploadCreations.visibility = View.VISIBLE
        uploadCreationsEmptyState.visibility = View.GONE

        creationsAdapter = CreationsPagerAdapter(this, recreations).also { adapter ->
            creationsViewPager.adapter = adapter

            creationsProgressText.text = adapter.getPageTitle(creationsViewPager.currentItem)

            adapter.setClickListener { creation, view ->
                val options = view.let {
                    val creationToolbar = it.findViewById<View>(R.id.item_creation_toolbar)
                    val creationUserImage = it.findViewById<View>(R.id.item_creation_user_image)
                    val creationPreviewImage = it.findViewById<View>(R.id.item_creation_preview_image)

                    // Three views from the tapped item become shared elements, each paired with
                    // its own transition name.
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                            Pair.create(creationToolbar, getString(R.string.creation_opened_creation_transition_name)),
                            Pair.create(creationUserImage, getString(R.string.creation_opened_user_image_transition_name)),
                            Pair.create(creationPreviewImage, getString(R.string.creation_opened_preview_image_transition_name)))
                }

                CreationActivity.start(this, creation, options)
            }
        }
    }

    override fun showSimilarCoupes(relatedCoupes: List<CoupeModel>) {
        relatedCoupesAdapter = RelatedCoupesPagerAdapter(this, relatedCoupes).also { adapter ->
            relatedCoupesViewPager.adapter = adapter

            relatedCoupesProgressText.text = adapter.getPageTitle(relatedCoupesViewPager.currentItem)

            adapter.setClickListener { coupe, view ->
                val options = view.findViewById<View>(R.id.item_related_coupe_image).let { image ->
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair.create(image, getString(R.string.coupe_transition_name)))
                }

                // Opens another CoupeDetailsActivity on top of this one, so each related coupe
                // tapped adds to the back stack.
                start(this, coupe, options)
            }
        }
    }

    override fun hideProducts() {
        productsWrapper.visibility = View.GONE
    }

    /**
     * True shows the empty state with its upload button in place of the list. False hides the
     * whole creations section and its divider.
     */
    override fun setCreationsEnabled(enabled: Boolean) {
        if (enabled) {
            uploadCreationsEmptyState.visibility = View.VISIBLE
            uploadCreations.visibility = View.GONE
        } else {
            creationsWrapper.visibility = View.GONE
            creationsDivider.visibility = View.GONE
        }
    }

    /**
     * Hides every part of the related-coupes section, including its title, pager and button.
     */
    override fun showEmptySimilar() {
        relatedCoupesDivider.visibility = View.GONE
        relatedCoupesTitle.visibility = View.GONE
        relatedCoupesProgressText.visibility = View.GONE
        relatedCoupesProgressBaseline.visibility = View.GONE
        relatedCoupesViewPager.visibility = View.GONE
        relatedCoupesButton.visibility = View.GONE
        relatedCoupesViewPager.visibility = View.GONE
    }

    override fun showShareUrl(url: String) {
        shareButtonsLayout.setShareUrl(url)
    }

    override fun setRestrictedToStyles(restricted: Boolean) {
        coupeHowtoView.restrictedToStyles = restricted
    }

    override fun onDestroy() {
        // super.onDestroy runs first, then the presenter is stopped.
        super.onDestroy()
        // The presenter is stopped when the activity is destroyed, so details still loading when
        // the user steps away show on return.
        presenter.stop()
    }

    companion object {
        const val EXTRA_COUPE = "coupe"
        /**
         * Private; used only by the upload launches and checked in onActivityResult.
         */
        private const val REQUEST_CODE = 0x1234

        /**
         * With null options no transition bundle is passed and the screen opens with the default
         * animation.
         */
        fun start(activity: Activity, coupe: CoupeModel, options: ActivityOptionsCompat?) {
            Intent(activity, CoupeDetailsActivity::class.java).apply {
                putExtra(EXTRA_COUPE, coupe)
                activity.startActivity(this, options?.toBundle())
            }
        }
    }
}
