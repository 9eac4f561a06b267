/*
 * Shows a list of how-to entries. It either plays the first entry's video or pages through the
 * entries, showing each one's title, text and share link. start packs the list and type into the
 * Intent, and onCreate unpacks them. onCreate then picks the orientation, restores the saved video
 * offset and calls setupViews, which takes the video path or the pager path. On the pager path,
 * pageIndex is shared by the previous/next buttons and the page-change listener, and bindHowto
 * reads it to draw the "n / total" counter.
 */
package co.taltevio.keunetrendslation.ui.coupe.howto

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.ActivityOptionsCompat
import android.view.View
import android.view.ViewTreeObserver
import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.BaseActivity
import co.taltevio.keunetrendslation.ui.views.KeuneToolbar
import java.io.Serializable
import kotlinx.android.synthetic.main.coupe_howto_activity.*
import unnamed.AppComponent
import unnamed.HowtoAdapter
import unnamed.HowtoDetails
import unnamed.ResourcesHelper
import unnamed.addPageChangeListener

/**
 * Activity for presenting a list of howto details
 * with optional image / video.
 */
class CoupeHowtoActivity : BaseActivity() {
    /**
     * Playback offset in milliseconds, taken from saved state in onCreate before playVideo reads
     * it; it is applied only when above zero.
     */
    private var videoPosition: Int = 0
    /**
     * Zero-based index of the shown page, kept within 0..size-1 by the buttons and synced by the
     * page listener.
     */
    private var pageIndex = 0

    /**
     * Markup strings that bindHowto strips from or rewrites in the entry text.
     */
    private val listOpenTag = "<ul>"
    private val listCloseTag = "</ul>"
    private val itemOpenTag = "<li>"
    private val itemCloseTag = "</li>"
    private val paragraphOpenTag = "<p>"
    private val paragraphCloseTag = "</p>"
    private val spanOpenTag = "<span>"
    private val spanCloseTag = "</span>"
    private val lineBreakTag = "<br />"
    private val nbspEntity = "&nbsp;"

    /**
     * Used only as a factor of the window height for the tablet pager, not for the video.
     */
    val videoAspectRatio = 0.75f

    companion object {
        const val EXTRA_HOWTOS = "howtos"
        const val EXTRA_HOWTO_TYPE = "howtos_type"
        val VIDEO_POSITION_KEY = "video_position"

        fun start(activity: Activity, howtos: List<HowtoDetails>, howtoType: String, options: ActivityOptionsCompat?) {
            val intent = Intent(activity, CoupeHowtoActivity::class.java)
            // The cast throws at runtime if the passed list does not implement Serializable.
            intent.putExtra(EXTRA_HOWTOS, howtos as Serializable)
            intent.putExtra(EXTRA_HOWTO_TYPE, howtoType)
            activity.startActivity(intent, options?.toBundle())
        }
    }

    lateinit var howtos: List<HowtoDetails>
    lateinit var howtoType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.coupe_howto_activity)

        // These must be set before hasVideo is called below, since it reads howtos.
        howtos = intent.getSerializableExtra(EXTRA_HOWTOS) as List<HowtoDetails>
        howtoType = intent.getStringExtra(EXTRA_HOWTO_TYPE)

        // Without a video the screen is locked to portrait; with one it follows the sensor, so a
        // rotation recreates the activity and shows the landscape layout.
        if (!hasVideo()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        // On a first start there is no bundle, so this is 0; after a rotation it holds the offset
        // saved in onSaveInstanceState.
        videoPosition = savedInstanceState?.getInt(VIDEO_POSITION_KEY, 0) ?: 0

        setupViews(howtos, howtoType)
    }

    override fun injectAppComponent(appComponent: AppComponent) { }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The offset is saved only while the video view is shown; otherwise the key is absent and
        // the restore falls back to 0.
        if (howtoVideoView.isShown) {
            outState.putInt(VIDEO_POSITION_KEY, howtoVideoView.currentPosition)
        }
    }

    fun hasVideo(): Boolean {
        // Only the first entry decides. An empty list, or a null or blank videoMobile, gives
        // false.
        return howtos.firstOrNull()?.videoMobile?.isNotBlank() ?: false
    }

    private fun getActiveToolbar(): KeuneToolbar {
        // The landscape layout has its own toolbar view, so listeners must go on the one the
        // current orientation shows.
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeToolbar
        } else {
            toolbar
        }
    }

    private fun setupViews(howtoDetails: List<HowtoDetails>, type: String) {
        getActiveToolbar().setNavigationClickListener { showNavigationMenu() }
        getActiveToolbar().setActionClickListener { onBackPressed() }
        getActiveToolbar().setActionSrc(R.drawable.ic_close)

        // With an empty list nothing is bound, leaving the layout's contents unchanged.
        if (howtoDetails.isNotEmpty()) {
            if (hasVideo()) {
                bindHowtoPage(howtoDetails.first(), type)
            } else {
                if (ResourcesHelper.getInstance().isTablet(resources)) {
                    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The decor view's height is known only after layout, so the pager is
                            // sized here. It keeps its width and gets 0.75 of the window height,
                            // e.g. a 2000 px window gives a 1500 px pager.
                            // A copy of the old params keeps the pager's constraints and width;
                            // only the height is replaced.
                            coupeHowtoImagePager.layoutParams = ConstraintLayout.LayoutParams(
                                    (coupeHowtoImagePager.layoutParams as ConstraintLayout.LayoutParams)
                            ).apply {
                                    height = (window.decorView.height * videoAspectRatio).toInt()
                            }
                            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }

                setupPager(howtoDetails, type)
            }
        }
    }

    private fun setupPager(howtoDetails: List<HowtoDetails>, type: String) {
        coupeHowtoImagePager.adapter = HowtoAdapter(this, howtoDetails)
        // With one entry the controls are not made visible here and no page listener is added, so
        // only the first entry is ever bound.
        if (howtoDetails.size > 1) {
            howtoPagingControls.visibility = View.VISIBLE
            howtoPagingControls.setPreviousListener {
                // Stops at the first page, so with 3 entries pressing previous at index 0 does
                // nothing.
                if (pageIndex > 0) {
                    --pageIndex
                    coupeHowtoImagePager.currentItem = pageIndex
                }
            }
            howtoPagingControls.setNextListener {
                // Stops at the last page, so with 3 entries pressing next at index 2 does nothing.
                if (pageIndex < howtoDetails.size - 1) {
                    ++pageIndex
                    coupeHowtoImagePager.currentItem = pageIndex
                }
            }
            // Swiping updates pageIndex too, so the buttons and counter stay in step with the
            // pager.
            coupeHowtoImagePager.addPageChangeListener(onPageSelected = {
                pageIndex = it
                bindHowto(howtoDetails[it], type)
            })
        }

        // The first entry is bound directly because the listener fires only when a page changes.
        bindHowto(howtoDetails.first(), type)
    }

    private fun bindHowto(howto: HowtoDetails, type: String) {
        coupeHowtoTitleText.text = howto.title
        // A <br /> becomes a newline, &nbsp; becomes a space and the other tags are removed, so
        // "<p>A<br />B</p>" shows as "A" and "B" on two lines. A null text stays null.
        coupeHowtoDetailsText.text = howto.text
                ?.replace(paragraphOpenTag, "")
                ?.replace(paragraphCloseTag, "")
                ?.replace(lineBreakTag, "\n")
                ?.replace(nbspEntity, " ")
                ?.replace(spanOpenTag, "")
                ?.replace(spanCloseTag, "")
                ?.replace(listOpenTag, "")
                ?.replace(listCloseTag, "")
                ?.replace(itemOpenTag, "")
                ?.replace(itemCloseTag, "")

        howtoTypeText.text = getString(R.string.howtos_type_formatted, type)
        if (howtoPagingControls.visibility == View.VISIBLE) {
            // The counter uses the full list size, so the second of three entries shows "2 / 3".
            howtoPagingControls.setText("${pageIndex + 1} / ${howtos.size}")
        }
        // With a null shareUrl, the share layout keeps whatever URL it had before.
        howto.shareUrl?.let {
            shareButtonsLayout.setShareUrl(it)
        }
    }

    private fun bindHowtoPage(howto: HowtoDetails, type: String) {
        // In landscape only the video starts; the title and type texts are set only in portrait.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            coupeHowtoTitleText.text = howto.title
            howtoTypeText.text = getString(R.string.howtos_type_formatted, type)
            // hasVideo has already found this entry's videoMobile non-blank, so it is non-null
            // here.
            playVideo(howto.videoMobile!!)
        } else {
            playVideo(howto.videoMobile!!)
        }

    }

    private fun playVideo(url: String) {
        val video = howtoVideoView
        video.visibility = View.VISIBLE
        // Playback begins only once the player reports it is prepared.
        video.setOnPreparedListener {
            video.start()
        }
        video.setVideoURI(Uri.parse(url))
        // Resumes from the offset saved before a rotation instead of restarting.
        if (videoPosition > 0) {
            video.seekTo(videoPosition)
        }
    }
}
