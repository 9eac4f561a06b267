/*
 * A horizontal row of share buttons whose visibility follows a bitmask of ShareProvider flags,
 * read from the providers XML attribute or set later through setProviders. A click sends the
 * current shareUrl as plain text through an ACTION_SEND intent pinned to one app's package. That
 * package must appear among the activities that resolve the intent. If the app is missing, a toast
 * is shown, except for the Facebook button, which falls back to opening a web sharer URL. A null
 * or blank shareUrl makes every click only log.
 */
package co.taltevio.keunetrendslation.ui.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import kotlinx.android.synthetic.main.view_share_buttons.view.*
import unnamed.Logger
import unnamed.R

class ShareButtons : LinearLayout {

    /**
     * This is a bitmask of ShareProvider flags, where each set bit makes the matching button
     * visible.
     */
    private var providers: Int = 0
    private var shareUrl: String? = null


    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        orientation = LinearLayout.HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_share_buttons, this)

        // When the view is built in code there are no attrs, so setProviders is not called here.
        // The buttons keep the layout's own visibility, and providers stays 0.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ShareButtons).apply {
                try {
                    // When the attribute is absent the default is allProviders, so every button is
                    // shown.
                    setProviders(getInt(R.styleable.ShareButtons_providers,
                            allProviders))
                } finally {
                    // Calling recycle in finally releases the TypedArray even if reading the
                    // attribute throws.
                    recycle()
                }
            }
        }

        setupClickListeners()
    }

    private fun setupClickListeners() {
        twitterButton.setOnClickListener { share(ShareProvider.TWITTER) }
        facebookButton.setOnClickListener { share(ShareProvider.FACEBOOK) }
        pinterestButton.setOnClickListener { share(ShareProvider.PINTEREST) }
        whatsappButton.setOnClickListener { share(ShareProvider.WHATSAPP) }
        instagramButton.setOnClickListener { share(ShareProvider.INSTAGRAM) }
    }


    fun getProviders(): Int {
        return providers
    }

    fun setProviders(value: Int) {
        providers = value
        // For example, value 5 (1 or 4) keeps Twitter and WhatsApp visible and hides Facebook,
        // Pinterest and Instagram.
        twitterButton.visibility = if ((ShareProvider.TWITTER.flag and value) != 0) View.VISIBLE else View.GONE
        facebookButton.visibility = if ((ShareProvider.FACEBOOK.flag and value) != 0) View.VISIBLE else View.GONE
        pinterestButton.visibility = if ((ShareProvider.PINTEREST.flag and value) != 0) View.VISIBLE else View.GONE
        whatsappButton.visibility = if ((ShareProvider.WHATSAPP.flag and value) != 0) View.VISIBLE else View.GONE
        instagramButton.visibility = if ((ShareProvider.INSTAGRAM.flag and value) != 0) View.VISIBLE else View.GONE
    }

    fun getShareUrl(): String? {
        return shareUrl
    }

    fun setShareUrl(value: String?) {
        shareUrl = value
    }


    private fun share(provider: ShareProvider) {

        // Copying the var into a local lets the null check smart-cast it to a non-null String.
        val shareUrl = this.shareUrl
        if (shareUrl == null || shareUrl.isBlank()) {
            Logger.log("Can't share url: $shareUrl")
            return
        }

        // INSTAGRAM has no branch of its own, so its button reaches else and only logs.
        when (provider) {
            ShareProvider.TWITTER -> shareToTwitter(shareUrl)
            ShareProvider.FACEBOOK -> shareToFacebook(shareUrl)
            ShareProvider.PINTEREST -> shareToPinterest(shareUrl)

            ShareProvider.WHATSAPP -> shareToWhatsApp(shareUrl)

            else -> Logger.log("Sharing to $provider is not supported!")
        }

    }

    private fun isPackageInstalled(intent: Intent, packageName: String): Boolean {
        val packageManager = context.packageManager
        val resolved = packageManager.queryIntentActivities(intent, 0)
        // This matches if any activity that resolves the intent belongs to the package. Resolved
        // names are lowercased before comparing, so packageName must be passed in lowercase. A
        // null result counts as not installed.
        return resolved?.any { info -> info.activityInfo.packageName.toLowerCase() == packageName } == true
    }

    /**
     * Every target gets the same plain-text send intent, and each caller narrows it with
     * setPackage.
     */
    private fun createShareIntent(shareUrl: String): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, shareUrl)
    }

    private fun shareToFacebook(shareUrl: String) {
        // The intent is a var because the web fallback replaces the send intent with a view
        // intent.
        var intent = createShareIntent(shareUrl)
        // The full app is checked first, then the lite app. Only when neither resolves the send
        // intent is the sharer URL opened by whatever handles it.
        if (isPackageInstalled(intent, "com.facebook.katana")) {
            intent.setPackage("com.facebook.katana")
        } else if (isPackageInstalled(intent, "com.facebook.lite")) {
            intent.setPackage("com.facebook.lite")
        } else {
            val url = "https://www.facebook.com/sharer/sharer.php?u=$shareUrl"
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }

        context.startActivity(intent)
    }

    private fun shareToTwitter(shareUrl: String) {
        val intent = createShareIntent(shareUrl)
        if (isPackageInstalled(intent, "com.twitter.android")) {
            intent.setPackage("com.twitter.android")
            context.startActivity(intent)
        } else {
            showNotInstalledToast("Twitter")
        }
    }

    private fun shareToWhatsApp(shareUrl: String) {
        val intent = createShareIntent(shareUrl)
        if (isPackageInstalled(intent, "com.whatsapp")) {
            intent.setPackage("com.whatsapp")
            context.startActivity(intent)
        } else {
            showNotInstalledToast("WhatsApp")
        }
    }

    private fun shareToPinterest(shareUrl: String) {
        val intent = createShareIntent(shareUrl)
        if (isPackageInstalled(intent, "com.pinterest")) {
            intent.setPackage("com.pinterest")
            context.startActivity(intent)
        } else {
            showNotInstalledToast("Pinterest")
        }
    }

    private fun showNotInstalledToast(networkName: String) {
        // The network name fills the format argument of the apps_not_installed_message string.
        Toast.makeText(context,
                context.resources.getString(R.string.apps_not_installed_message, networkName),
                Toast.LENGTH_LONG).show()
    }


    // Bit flags, combined into the providers value.
    enum class ShareProvider(val flag: Int) {
        /**
         * Each entry is a distinct power of two, so combining them never collides: TWITTER 1,
         * FACEBOOK 2, WHATSAPP 4, PINTEREST 8 and INSTAGRAM 16.
         */
        TWITTER(1),
        FACEBOOK(1 shl 1),
        WHATSAPP(1 shl 2),
        PINTEREST(1 shl 3),
        INSTAGRAM(1 shl 4)
    }


    companion object {

        /**
         * This evaluates to 1+2+16+4+8 = 31, with all five bits set.
         */
        val allProviders: Int =
                (ShareProvider.TWITTER.flag
                        or ShareProvider.FACEBOOK.flag
                        or ShareProvider.INSTAGRAM.flag
                        or ShareProvider.WHATSAPP.flag
                        or ShareProvider.PINTEREST.flag)

    }
}
