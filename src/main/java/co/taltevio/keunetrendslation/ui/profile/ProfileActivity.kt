/*
 * Shows a user's profile screen: on creation it reads whether the profile is public and which user
 * id to show, builds the views, then asks the injected presenter to load the profile. The
 * presenter answers through the ProfileView callbacks, which fill a header layout placed as the
 * first row of the favourites list. That list is a CoupesAdapter filtered down to coupes the
 * repository marks as favourite. Editing goes through the presenter to a separate edit screen, and
 * a successful result reloads the profile for the same user id.
 */
package co.taltevio.keunetrendslation.ui.profile

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.util.Pair as SupportPair
import android.support.v7.widget.LinearLayoutManager
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.BaseActivity
import co.taltevio.keunetrendslation.ui.coupe.CoupeDetailsActivity
import co.taltevio.keunetrendslation.ui.coupe.CreationActivity
import co.taltevio.keunetrendslation.ui.profile.edit.EditProfileActivity
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_profile.*
import kotlinx.android.synthetic.main.layout_profile.view.*
import unnamed.ActivityUtils
import unnamed.AppComponent
import unnamed.CoupesAdapter
import unnamed.CoupeModel
import unnamed.CoupeRepo
import unnamed.CoupeView
import unnamed.Creation
import unnamed.CreationAdapter
import unnamed.ImageLoader
import unnamed.ProfileModule
import unnamed.ProfilePresenter
import unnamed.ProfileView
import unnamed.SocialNetwork
import unnamed.SpannableBuilder
import unnamed.User

/**
 * Serves as the presenter's view and as listener for both the creations pager adapter and the
 * coupes adapter, so clicks from either end up here.
 */
class ProfileActivity : BaseActivity(), CreationAdapter.CreationListener, ProfileView,
        CoupesAdapter.CoupeActionListener {

    @Inject lateinit var presenter: ProfilePresenter
    @Inject lateinit var coupeRepository: CoupeRepo

    /**
     * Set in setupViews; the callbacks that force-unwrap it rely on onCreate running setupViews
     * before the first load.
     */
    var mainContent: View? = null

    /**
     * Starts with an empty list; which rows it shows depends on the favourite filter set in
     * setupViews.
     */
    private var adapter: CoupesAdapter? = null

    /**
     * Decides whether the edit listeners are wired and whether an empty socials view is hidden.
     */
    private var isPublic = false

    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // Without the extra, the profile opens as the user's own and can be edited. userId may be
        // null and is passed to loadProfile as is.
        isPublic = intent.getBooleanExtra(EXTRA_PUBLIC, false)
        userId = intent.getStringExtra(EXTRA_USER_ID)
        // Must come before loadProfile so that mainContent and adapter exist when the presenter
        // calls back.
        setupViews()
        presenter.loadProfile(userId)
    }

    override fun injectAppComponent(appComponent: AppComponent) {
        // presenter and coupeRepository are set only once this has run.
        appComponent.plus(ProfileModule(this)).inject(this)
    }

    private fun setupViews() {
        // Passing layoutRoot with false gives the header its layout params without attaching it,
        // since the adapter adds it as a header row instead.
        mainContent = LayoutInflater.from(this).inflate(R.layout.layout_profile, layoutRoot, false)
        adapter = CoupesAdapter(this, coupeRepository, emptyList())
        adapter!!.addHeaderView(mainContent!!)
        adapter!!.setListener(this)
        // Each coupe is kept only if the repository reports it as favourite.
        adapter!!.setFilter { coupe, coupeRepository -> coupeRepository.isFavorite(coupe) }

        favoritesListView.apply {
            setLayoutManager(LinearLayoutManager(this@ProfileActivity))
            // No divider is drawn for the header at position 0.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(this@ProfileActivity)
                    .colorResId(R.color.coupe_list_divider).sizeResId(R.dimen.divider_size)
                    .visibilityProvider(FlexibleDividerDecoration.VisibilityProvider { position, _ -> position == 0 })
                    .build())
            // The qualified name is needed because inside apply a bare adapter would refer to the
            // list's own property.
            adapter = this@ProfileActivity.adapter
        }

        mainContent!!.apply {
            creationsViewPager.pageMargin = resources.getDimensionPixelSize(R.dimen.space_medium)

            // On a public profile neither click listener is set, so no path leads to editProfile
            // from here.
            if (isPublic) {
                editProfileButton?.visibility = View.GONE
            } else {
                socialsView?.setAddSocialsClickListener { presenter.editProfile() }
                editProfileButton?.setOnClickListener { presenter.editProfile() }
            }
        }

        // Raises the toolbar in z-order so the scrolling list does not draw over it.
        toolbar.bringToFront()
        toolbar.setNavigationClickListener { showNavigationMenu() }
        toolbar.setActionSrc(R.drawable.ic_arrow_left)
        toolbar.setActionClickListener { onBackPressed() }
    }

    private fun renderSocials(socialLinks: List<Pair<SocialNetwork, String>>) {
        // Cleared first so that a repeated showUser, as after an edit reload, does not add the
        // same icons twice.
        mainContent?.socialsView?.clearSocials()

        for (pair in socialLinks) {
            val network = pair.first
            val link = pair.second
            // Each handler captures its own link, so every icon opens the URL paired with its
            // network.
            mainContent?.socialsView?.addSocial(network) { openUrl(link) }
        }
    }

    private fun openUrl(url: String) {
        ActivityUtils.openUrl(this, url)
    }

    /**
     * Builds three plain lines (street, city, phone) and then pushes an underline span just before
     * the email, so the email, appended last, is the only part meant to be underlined.
     */
    private fun buildUserDetails(user: User): CharSequence {
        val builder = SpannableBuilder()
        builder.append(user.streetAndNumber)
        builder.append("\n")
        builder.append(user.city)
        builder.append("\n")
        builder.append(user.phoneNumber)
        builder.append("\n")
        builder.pushSpan(UnderlineSpan())
        builder.append(user.email)
        return builder.build()
    }

    override fun showLoadError() {
        val message = getString(R.string.error_unknown_problem)
        // Closing the dialog finishes the activity, since there is no profile to show.
        showMessageDialog(message) { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending presenter work is cancelled when the screen goes, so a load still running when
        // the user steps away shows on return. A new load starts only from onCreate or after a
        // successful edit.
        presenter.stop()
    }

    override fun refreshFavorites() {
        // Re-filtered, not just redrawn: the adapter recomputes its rows only in applyFilter.
        adapter?.applyFilter()
    }

    override fun showUser(user: User) {
        mainContent!!.apply {
            // Without a URL the logo stays visible and the cover is not loaded.
            if (user.avatarPhotoUrl != null) {
                keuneLogo?.visibility = View.GONE
                ImageLoader.getInstance().loadImage(coverPhoto, user.avatarPhotoUrl, false)
            }

            // Without links, the own profile keeps the socials view, cleared of earlier links, so
            // its add-socials action stays reachable. The public profile hides it.
            if (user.hasSocialLinks() || !isPublic) {
                renderSocials(user.socialLinks)
            } else if (isPublic) {
                socialsView?.visibility = View.GONE
            }

            fullName?.text = user.fullName
            salonText?.text = user.salonName
            userDetails?.text = buildUserDetails(user)
        }
    }

    override fun showCreations(creations: List<Creation>, name: String) {
        mainContent!!.apply {
            // The section becomes visible only when creations are delivered.
            creationsSection?.visibility = View.VISIBLE
            creationsTitle?.text = getString(R.string.title_profile_items, name)

            val creationsAdapter = CreationAdapter(this@ProfileActivity, creations)
            creationsViewPager?.adapter = creationsAdapter
            creationsAdapter.listener = this@ProfileActivity
        }
    }

    override fun showFavoritesTitle(name: String) {
        mainContent!!.apply {
            favoritesTitleContainer?.visibility = View.VISIBLE
            favoritesTitle?.text = getString(R.string.title_profile_favorites, name)
            // The favourite ids just stored change which rows pass the filter.
            adapter?.applyFilter()
        }
    }

    override fun onCoupeClicked(coupe: CoupeModel, view: CoupeView) {
        // The coupe row supplies its own transition options for the shared-element animation.
        val options = view.transitionOptions(this)
        CoupeDetailsActivity.start(this, coupe, options)
    }

    override fun onItemClick(creation: Creation, view: View) {
        // The page's image view is paired with the shared transition name, which the creation
        // screen is expected to use for the same element.
        val imageView = view.findViewById(R.id.image) as View
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, SupportPair.create(imageView,
                resources.getString(R.string.shared_transition_item_image)))

        CreationActivity.start(this, creation, options)
    }

    override fun onDeleteClick(creation: Creation, view: View) {

    }

    override fun onFavoriteChanged(coupe: CoupeModel, isFavorite: Boolean) {
        // Only un-favouriting is forwarded; marking a coupe as favourite here sends nothing to the
        // presenter.
        if (!isFavorite) {
            presenter.removeFavorite(coupe)
        }
    }

    override fun openEditProfile(user: User, creations: List<Creation>) {
        val intent = Intent(this, EditProfileActivity::class.java)
        intent.putExtra(EditProfileActivity.USER_EXTRA, user)
        intent.putExtra(EditProfileActivity.CREATIONS_EXTRA, creations as ArrayList<Creation>)
        startActivityForResult(intent, REQUEST_EDIT_PROFILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A reload needs both a successful result and the edit request code; a cancelled edit
        // leaves the profile as shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EDIT_PROFILE) {
                presenter.loadProfile(userId)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        const val EXTRA_USER_ID = "user id"
        const val EXTRA_PUBLIC = "public"
        /**
         * Request code matched in onActivityResult to recognise a return from the edit screen.
         */
        const val REQUEST_EDIT_PROFILE = 101
    }
}
