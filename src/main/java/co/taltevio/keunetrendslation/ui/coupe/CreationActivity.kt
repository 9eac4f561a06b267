/*
 * Shows one Creation read from the launching Intent, using no presenter and no injection. The main
 * image is loaded with the shared-element enter transition held until it finishes. The avatar is
 * loaded as a circle, the share URL goes to the share layout, and the title and salon location are
 * set as text. The avatar, image and share URL are each used only when present.
 */
package co.taltevio.keunetrendslation.ui.coupe

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_creation.*
import unnamed.AppComponent
import unnamed.Creation
import unnamed.ImageLoader
import android.support.v4.app.ActivityOptionsCompat

class CreationActivity : BaseActivity() {

    /**
     * Nothing is injected into this screen.
     */
    override fun injectAppComponent(appComponent: AppComponent) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_creation)

        // Throws if the extra is missing or is not a Creation; start() always puts it.
        val creation = intent.getSerializableExtra(EXTRA_CREATION) as Creation

        setupViews(creation)
    }

    private fun setupViews(creation: Creation) {
        toolbar.navigationClickListener = { showNavigationMenu() }
        toolbar.actionClickListener = { onBackPressed() }
        toolbar.actionSrc = R.drawable.ic_back

        // With no image the transition is never postponed, so it plays at once.
        creation.image?.let { showImage(it) }
        creation.avatar?.let { avatar -> creationAvatarImageView.let { ImageLoader.instance.loadCircleImage(it, avatar) } }
        creation.shareUrl?.let { shareButtonsLayout.setShareUrl(it) }

        creationTitleText.text = creation.recreationOf
        // Builds the salon name, a newline, then the city and country, e.g. salonName "Studio",
        // city "Lyon", country "France" gives "Studio\nLyon, France".
        creationSalonText.text = StringBuilder().append(creation.salonName).append('\n').append(creation.city).append(", ").append(creation.country).toString()
    }

    private fun showImage(image: String) {
        val lollipopOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

        // Hold the shared element transition until the image has been loaded
        if (lollipopOrAbove) postponeEnterTransition()

        creationImage.let { imageView ->
            ImageLoader.instance.loadImage(imageView, image, true) {
                if (lollipopOrAbove) startPostponedEnterTransition()
            }
        }
    }

    companion object {
        const val EXTRA_CREATION = "creation"

        /**
         * Options may be null, in which case no transition bundle is passed.
         */
        fun start(activity: Activity, creation: Creation, options: ActivityOptionsCompat?) {
            val intent = Intent(activity, CreationActivity::class.java).apply {
                putExtra(EXTRA_CREATION, creation)
            }

            activity.startActivity(intent, options?.toBundle())
        }
    }
}
