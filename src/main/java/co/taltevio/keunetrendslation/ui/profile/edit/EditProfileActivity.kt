/*
 * Lets a user edit their profile in two sections, public and private, and manage their creations.
 * onCreate reads a User and a creation list from intent extras, hands them to the injected
 * presenter and fills the form. From then on, every edit rebuilds a PublicInfoForm or
 * PrivateInfoForm from all fields of that section and passes it to the presenter, which answers by
 * enabling save buttons, supplying dropdown items and reporting success. Photo picking stores
 * which view asked, checks permissions, and uses that view's id as the request code, so
 * onActivityResult can attach the file to the right view.
 */
package co.taltevio.keunetrendslation.ui.profile.edit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager
import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.BaseActivity
import co.taltevio.keunetrendslation.ui.coupe.CreationActivity
import co.taltevio.keunetrendslation.ui.favorites.FavoritesActivity
import co.taltevio.keunetrendslation.ui.profile.ProfileActivity
import co.taltevio.keunetrendslation.ui.views.ClickToSelectEditText
import co.taltevio.keunetrendslation.ui.views.PhotoUploadView
import java.io.File
import kotlinx.android.synthetic.main.activity_edit_profile.*
import pub.devrel.easypermissions.EasyPermissions
import unnamed.AppComponent
import unnamed.Creation
import unnamed.CreationAdapter
import unnamed.EditProfilePresenter
import unnamed.ImageFileCreator
import unnamed.ImagePicker
import unnamed.Listable
import unnamed.PrivateInfoForm
import unnamed.ProfileEditView
import unnamed.PublicInfoForm
import unnamed.ScreenModule
import unnamed.User
import unnamed.extra
import unnamed.idCompat
import unnamed.onTextChangedListener
import unnamed.showToast
import unnamed.trimmedText

class EditProfileActivity : BaseActivity(), EasyPermissions.PermissionCallbacks, CreationAdapter.CreationListener, ProfileEditView {

    /**
     * Wraps a plain country name so it can be fed to ClickToSelectEditText, which takes Listable
     * items; getName returns the string unchanged.
     */
    class CountryItem(private val country: String) : Listable {
        override fun getName() = country
    }

    class FunctionItem(private val function: String) : Listable {
        override fun getName() = function
    }

    /**
     * Set by inject through ScreenModule; it must be set before onCreate reaches setProfile, or
     * the lateinit read throws.
     */
    lateinit var presenter: EditProfilePresenter
    /**
     * The photo view's id, used as the activity request code; it stays 0 until a photo view asks
     * for an image.
     */
    private var requestedImageViewId = 0
    /**
     * Path of the file created for a camera capture; onActivityResult replaces it with the
     * resolved gallery path when the result carries a data URI.
     */
    private var imagePath: String? = null

    override fun inject(appComponent: AppComponent) {
        appComponent.plus(ScreenModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_profile)

        setupViews()

        // Both casts throw if the extra is missing or of another type, so callers must put both
        // values under USER_EXTRA and CREATIONS_EXTRA.
        val user = intent.getSerializableExtra(EditProfileActivity.USER_EXTRA) as User
        @Suppress("UNCHECKED_CAST")
        val creations = intent.getSerializableExtra(EditProfileActivity.CREATIONS_EXTRA) as List<Creation>

        // setupViews has already attached the text listeners, so every setText in populateFields
        // calls presenter.onPublicInfoChanged or onPrivateInfoChanged. setProfile runs before any
        // of those calls.
        presenter.setProfile(user, creations)

        populateFields(user)
    }

    private fun setupViews() {
        toolbar.hideNavigationIcon()
        // The action goes back, so it shows the back arrow like the other screens.
        toolbar.setActionSrc(R.drawable.ic_arrow_left)
        toolbar.setActionClickListener { onBackPressed() }

        viewPublicProfileButton.setOnClickListener { openPublicProfile() }
        editFavoritesButton.setOnClickListener { openFavorites() }

        editPasswordButton.setOnClickListener { clearPassword() }

        // Blur disables the field, puts the placeholder back if it is blank and restores the edit
        // label. For example, if the user clears the field and taps elsewhere, the text "" becomes
        // the placeholder, which fires the private listener, and buildPrivateProfile then sends
        // "". Focus enables the field, switches the label to save and asks for the soft keyboard.
        passwordInput.setOnFocusChangeListener { view, focused ->
            if (!focused) {
                passwordInput.isEnabled = false
                if (passwordInput.trimmedText().isEmpty()) {
                    passwordInput.setText(PASSWORD_PLACEHOLDER)
                }
                editPasswordButton.setText(R.string.profile_edit_button_edit_password)
            } else {
                passwordInput.isEnabled = true
                editPasswordButton.setText(R.string.profile_button_save)

                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT is a soft request, and the input method may ignore it.
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // emailInput has no listener here, so edits to it reach the presenter only when another
        // public change, a cover photo or a save rebuilds the form.
        firstNameInput.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)
        lastNameInput.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)
        streetInput.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)
        cityInput.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)
        zipcodeInput.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)
        countryDropdown.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)
        phoneNumberInput.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)
        twitterInput.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)
        facebookInput.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)
        instagramInput.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)
        pinterestInput.onTextChangedListener(onAfterTextChanged = publicInfoChangedListener)

        functionDropdown.onTextChangedListener(onAfterTextChanged = privateInfoChangedListener)
        salonNameInput.onTextChangedListener(onAfterTextChanged = privateInfoChangedListener)
        accountNumberInput.onTextChangedListener(onAfterTextChanged = privateInfoChangedListener)
        // The password field reports to the private listener as well, so clearing it or typing in
        // it can change whether private save is enabled.
        passwordInput.onTextChangedListener(onAfterTextChanged = privateInfoChangedListener)

        coverPhotoView.setUploadPhotoListener { requestPhotoUpload(coverPhotoView) }
        avatarPhotoView.setUploadPhotoListener { requestPhotoUpload(avatarPhotoView) }

        savePublicInfoButton.setOnClickListener { savePublicInfo() }
        savePrivateInfoButton.setOnClickListener { savePrivateInfo() }

        cancelPublicInfoButton.setOnClickListener(closeClickListener)
        cancelPrivateInfoButton.setOnClickListener(closeClickListener)
    }

    /**
     * These property initializers run at construction, before onCreate, so setupViews can
     * reference them even though they are declared below it. The String argument is ignored, and
     * each call rebuilds the whole section from current field values.
     */
    private val publicInfoChangedListener: (String) -> Unit = { presenter.onPublicInfoChanged(buildPublicProfile()) }

    private val privateInfoChangedListener: (String) -> Unit = { presenter.onPrivateInfoChanged(buildPrivateProfile()) }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    private val closeClickListener: (View) -> Unit = { finish() }

    /**
     * Sends a snapshot of the current fields; the presenter reports back through
     * showPublicSuccess.
     */
    private fun savePublicInfo() {
        presenter.savePublicInfo(buildPublicProfile())
    }

    private fun savePrivateInfo() {
        presenter.savePrivateInfo(buildPrivateProfile())
    }

    /**
     * Each name is wrapped in CountryItem; the unchecked cast assumes the dropdown accepts
     * Listable items.
     */
    override fun setCountries(countries: List<String>) {
        @Suppress("UNCHECKED_CAST")
        (countryDropdown as ClickToSelectEditText<Listable>).setItems(countries.map { CountryItem(it) })
    }

    override fun setFunctions(functions: List<String>) {
        @Suppress("UNCHECKED_CAST")
        (functionDropdown as ClickToSelectEditText<Listable>).setItems(functions.map { FunctionItem(it) })
    }

    /**
     * Photos load only when their URL is non-null. The password field always gets the placeholder,
     * never a stored value.
     */
    private fun populateFields(user: User) {
        user.let {
            user.coverPhotoUrl?.let { coverPhotoView.loadPhoto(user.coverPhotoUrl) }
            firstNameInput.setText(user.firstName)
            lastNameInput.setText(user.lastName)
            streetInput.setText(user.streetAndNumber)
            cityInput.setText(user.city)
            zipcodeInput.setText(user.zipCode)
            countryDropdown.setText(user.country)
            phoneNumberInput.setText(user.phoneNumber)
            emailInput.setText(user.email)
            twitterInput.setText(user.twitterUrl)
            facebookInput.setText(user.facebookUrl)
            instagramInput.setText(user.instagramUrl)
            pinterestInput.setText(user.pinterestUrl)

            user.avatarPhotoUrl?.let { avatarPhotoView.loadPhoto(user.avatarPhotoUrl) }
            functionDropdown.setText(user.function)
            salonNameInput.setText(user.salonName)
            accountNumberInput.setText(user.accountNumber)
            passwordInput.setText(PASSWORD_PLACEHOLDER)
        }
    }

    /**
     * An empty list hides the whole container. Otherwise each call builds a fresh adapter and sets
     * the listener, so item and delete clicks reach onItemClick and onDeleteClick.
     */
    override fun setCreations(creations: List<Creation>) {
        if (creations.isNotEmpty()) {
            creationsContainer.visibility = View.VISIBLE
            val adapter = CreationAdapter(this, creations, true)

            creationsViewPager?.pageMargin = resources.getDimensionPixelSize(R.dimen.view_pager_margin)

            creationsViewPager?.adapter = adapter
            adapter.listener = this
        } else {
            creationsContainer.visibility = View.GONE
        }
    }

    /**
     * Pairs the tapped item's image view with the shared transition name, so CreationActivity can
     * animate that image.
     */
    override fun onItemClick(creation: Creation, view: View) {
        val imageView = view.findViewById<View>(R.id.image)
        val transitionName = resources.getString(R.string.coupe_transition_image)

        val sharedElement = Pair.create(imageView, transitionName)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedElement)

        CreationActivity.start(this, creation, options)
    }

    /**
     * The view only forwards the delete to the presenter; it does not remove the item itself.
     */
    override fun onDeleteClick(creation: Creation, view: View) {
        presenter.deleteCreation(creation)
    }

    private fun clearPassword() {
        // While the field has focus the button reads save: focus leaves and the typed password
        // stays. Otherwise the field is cleared for a new password, which fires
        // privateInfoChangedListener; if focus then leaves with nothing typed, the placeholder
        // comes back.
        if (passwordInput.isFocused) {
            passwordInput.clearFocus()
        } else {
            passwordInput.setText("")
            // A disabled view can't take focus (API 26+), and blur disabled it.
            passwordInput.isEnabled = true
            passwordInput.requestFocus()
        }
    }

    /**
     * Arguments are positional, so their order must match PublicInfoForm's parameters; the cover
     * photo view's imageFile goes in last.
     */
    private fun buildPublicProfile() = PublicInfoForm(
            firstNameInput.trimmedText(),
            lastNameInput.trimmedText(),
            streetInput.trimmedText(),
            cityInput.trimmedText(),
            zipcodeInput.trimmedText(),
            countryDropdown.trimmedText(),
            phoneNumberInput.trimmedText(),
            emailInput.trimmedText(),
            twitterInput.trimmedText(),
            facebookInput.trimmedText(),
            instagramInput.trimmedText(),
            pinterestInput.trimmedText(),
            coverPhotoView.imageFile
    )

    // An untouched placeholder is sent as an empty password
    private fun buildPrivateProfile() = PrivateInfoForm(
            functionDropdown.trimmedText(),
            salonNameInput.trimmedText(),
            accountNumberInput.trimmedText(),
            if (passwordInput.trimmedText() == PASSWORD_PLACEHOLDER) "" else passwordInput.trimmedText(),
            avatarPhotoView.imageFile
    )

    /**
     * The presenter decides when saving is allowed, based on the forms it receives through the
     * change callbacks.
     */
    override fun setPublicSaveEnabled(enabled: Boolean) {
        savePublicInfoButton.isEnabled = enabled
    }

    override fun setPrivateSaveEnabled(enabled: Boolean) {
        savePrivateInfoButton.isEnabled = enabled
    }

    /**
     * Both success paths close the screen with RESULT_OK, so saving one section also discards
     * unsaved edits in the other.
     */
    override fun showPublicSuccess() {
        finishWithResult()
    }

    override fun showPrivateSuccess() {
        finishWithResult()
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Runs on every stop, including when the image chooser or CreationActivity covers this screen.
     */
    override fun onStop() {
        super.onStop()
        presenter?.stop()
    }

    /**
     * This screen stays open underneath the public profile.
     */
    fun openPublicProfile() {
        startActivity(extra(ProfileActivity::class.java, ProfileActivity.EXTRA_PUBLIC to true))
    }

    /**
     * Finishes this screen without setting a result.
     */
    fun openFavorites() {
        startActivity(extra(FavoritesActivity::class.java))
        finish()
    }

    private fun requestPhotoUpload(photoView: PhotoUploadView) {
        // Stored because the chooser may open later from onPermissionsGranted, after the
        // permission request, and the result must still reach the right view.
        requestedImageViewId = photoView.idCompat()
        // Both permissions must be held before the chooser opens. Otherwise they are requested
        // with REQUEST_PERMISSIONS_CODE_IMAGE_PICKER, and onPermissionsGranted reopens the chooser
        // for that code.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            openImageChooser()
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permissions_image_picker), REQUEST_PERMISSIONS_CODE_IMAGE_PICKER,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
    }

    /**
     * The file is created before the chooser opens, so a camera result that carries no data URI
     * still resolves to this path in onActivityResult.
     */
    private fun openImageChooser() {
        val imageFile = ImageFileCreator.createImageFile(this)
        imagePath = imageFile.absolutePath
        // The id of the photo view that asked for the image doubles as the request code
        val intent = ImagePicker.getInstance().createPickerIntent(this, imageFile)
        // A null intent means no app can handle the pick, and the error is shown instead.
        if (intent != null) {
            startActivityForResult(intent, requestedImageViewId)
        } else {
            val message = getString(R.string.error_no_image_apps)
            showError(message)
        }
    }

    /**
     * Only codes equal to a photo view id are handled here; any other code goes to super. A non-OK
     * result, such as a cancelled camera, changes nothing. After an OK result the path comes from
     * the data URI if one is present, otherwise from the camera file. A null path shows the toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, dataIntent: Intent?) {
        if (requestCode == coverPhotoView.idCompat() || requestCode == avatarPhotoView.idCompat()) {
            if (resultCode == Activity.RESULT_OK) {
                if (dataIntent != null && dataIntent.data != null) {
                    imagePath = ImagePicker.getInstance().getPath(contentResolver, dataIntent.data)
                }
                imagePath?.let { path ->
                    val imageFile = File(path)
                    // Attaching the file and then notifying the presenter with the rebuilt form
                    // lets the save button state account for the new photo.
                    if (requestCode == coverPhotoView.idCompat()) {
                        coverPhotoView.imageFile = imageFile
                        presenter.onPublicInfoChanged(buildPublicProfile())
                    } else if (requestCode == avatarPhotoView.idCompat()) {
                        avatarPhotoView.imageFile = imageFile
                        presenter.onPrivateInfoChanged(buildPrivateProfile())
                    }
                } ?: showToast(R.string.error_camera_gallery)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, dataIntent)
        }
    }

    /**
     * Passing the result on to EasyPermissions is what invokes onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * A denial does nothing, so the chooser simply does not open.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }

    /**
     * requestedImageViewId still holds the id from the earlier request, so the result later
     * reaches the view that asked.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == REQUEST_PERMISSIONS_CODE_IMAGE_PICKER) {
            openImageChooser()
        }
    }




    companion object {
        /**
         * The permission request code, checked in onPermissionsGranted; activity results use photo
         * view ids instead.
         */
        const val REQUEST_PERMISSIONS_CODE_IMAGE_PICKER = 17767
        // Shown in the password field instead of the real password
        const val PASSWORD_PLACEHOLDER = "password"

        /**
         * Intent extra keys that onCreate reads; the user is cast to User and the creations to
         * List<Creation>.
         */
        const val USER_EXTRA = "user"
        const val CREATIONS_EXTRA = "creations"
    }
}
