/*
 * Lets the user photograph a creation for the CoupeModel passed in the intent, preview it and hand
 * its path to CreationUploadPresenter for upload. onCreate wires the listeners and gives the model
 * to the presenter, which answers through showUserDetails, showCoupeName and showUploadSuccess.
 * Tapping addImage checks permissions, then launchImageCapture creates the target file and
 * remembers its path. onActivityResult turns the result into imagePath, shows the preview,
 * recolours the toolbar and enables upload, while delete clears that state again.
 */
package co.taltevio.keunetrendslation.ui.coupe.creationupload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.BaseActivity
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_creation_upload.*
import unnamed.AppComponent
import unnamed.CoupeModel
import unnamed.CreationUploadPresenter
import unnamed.CreationUploadView
import unnamed.ImageCaptureIntents
import unnamed.ImageFileCreator
import unnamed.ImageLoader
import com.bumptech.glide.Glide
import unnamed.IntentFactory
import unnamed.ListViewModule
import pub.devrel.easypermissions.EasyPermissions

class CreationUploadActivity : BaseActivity(), EasyPermissions.PermissionCallbacks, CreationUploadView {

    @Inject
    lateinit var presenter: CreationUploadPresenter

    /**
     * Path handed to the presenter on upload; null means nothing is selected.
     */
    private var imagePath: String? = null
    /**
     * Path of the file created for the last capture launch, used when the result carries no data
     * URI.
     */
    private var cameraImagePath: String? = null

    override fun injectAppComponent(appComponent: AppComponent) {
        appComponent.plus(ListViewModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_creation_upload)

        setupListeners()

        // extras!! throws if the activity is started without extras; start always puts the model
        // under coupeModelExtra.
        val coupeModel = intent.extras!!.getSerializable(coupeModelExtra) as CoupeModel
        presenter.setCoupe(coupeModel)
    }

    private fun setupListeners() {
        toolbar.actionSrc = R.drawable.ic_chevron_right
        toolbar.setNavigationClickListener { showNavigationMenu() }
        toolbar.setActionClickListener { onBackPressed() }
        bestPhotoTips.setOnClickListener {
            startActivity(IntentFactory.create(this, CreationUploadTipsActivity::class.java))
        }
        addImage.setOnClickListener { checkPermissionsAndPick() }
        deleteImage.setOnClickListener {
            deleteImage.visibility = View.GONE
            selectedImage.setImageBitmap(null)
            selectedImage.visibility = View.GONE
            imagePath = null
            // Clearing the image also returns the toolbar to the icon set used for dark images.
            uploadCreationButton.isEnabled = false
            applyToolbarState(false)
        }
        // The button is enabled only after onActivityResult has a non-null imagePath, and delete
        // disables it again.
        uploadCreationButton.setOnClickListener { presenter.uploadImage(imagePath) }
        uploadCreationButton.isEnabled = false
    }

    override fun showUserDetails(salonImageUrl: String?, infoText: String) {
        salonText.text = infoText

        if (salonImageUrl != null) {
            ImageLoader.instance.loadCircleImage(salonImage, salonImageUrl)
        }
    }

    override fun showCoupeName(coupeName: String) {
        creationTitle.text = coupeName
    }

    /**
     * Both storage read and camera access are needed. If they are granted after a request,
     * onRequestPermissionsResult passes the result to EasyPermissions, which calls
     * onPermissionsGranted and launches the capture.
     */
    private fun checkPermissionsAndPick() {
        // The photo is written to a new file in the public Pictures folder, so writing (which also
        // grants reading) is what is needed.
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

        if (EasyPermissions.hasPermissions(this, *permissions)) {
            launchImageCapture()
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.image_picker_denied_rationale),
                    permissionRequestCode, *permissions)
        }
    }

    fun launchImageCapture() {
        val photoFile = ImageFileCreator.createImageFile(this)
        // The path is stored before launching because a camera result may carry no data, and then
        // only this field tells which file was written; it stays set even when no capture app is
        // found.
        cameraImagePath = photoFile.absolutePath
        val captureIntent = ImageCaptureIntents.instance.createCaptureIntent(this, photoFile)

        if (captureIntent != null) {
            startActivityForResult(captureIntent, imageRequestCode)
        } else {
            showError(getString(R.string.error_no_image_apps))
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        launchImageCapture()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied for the requests it made.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for imageRequestCode is handled here; a cancelled capture goes to
        // super and leaves any earlier selection in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == imageRequestCode) {
                resolveImageFromIntent(data)

                if (imagePath != null) {
                    Glide.with(this).load(imagePath)
                            .into(selectedImage)
                    val imageFile = File(imagePath)
                    // The toolbar colours follow the image only when the path is a local file that
                    // exists: dark icons on a light image, light icons on a dark one.
                    if (imageFile.exists()) {
                        val imageBitmap = BitmapFactory
                                .decodeFile(imageFile.absolutePath)
                        // isDarkBitmap is negated because applyToolbarState takes whether the
                        // image is light; for example, a dark photo gives false and the plain icon
                        // set.
                        applyToolbarState(!ImageLoader.instance.isDarkBitmap(imageBitmap))
                    }

                    selectedImage.visibility = View.VISIBLE
                    deleteImage.visibility = View.VISIBLE
                    uploadCreationButton.isEnabled = true
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Switches all three toolbar icons together so they match the selected image: the _dark
     * drawables for a light image, the plain ones otherwise.
     */
    private fun applyToolbarState(isSelectedImageLight: Boolean) {
        if (isSelectedImageLight) {
            toolbar.actionSrc = R.drawable.ic_chevron_right_dark
            toolbar.logoSrc = R.drawable.ic_logo_dark
            toolbar.navigationSrc = R.drawable.ic_menu_button_dark
        } else {
            toolbar.actionSrc = R.drawable.ic_chevron_right
            toolbar.logoSrc = R.drawable.ic_logo
            toolbar.navigationSrc = R.drawable.ic_menu_button
        }
    }

    override fun showUploadSuccess() {
        // The caller receives RESULT_OK under the request code it passed to start.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A result with a data URI is resolved through the content resolver; without one the camera
     * path is used, and if neither exists imagePath keeps its previous value.
     */
    private fun resolveImageFromIntent(data: Intent?) {
        if (data != null && data.data != null) {
            // Gallery activity result
            imagePath = ImageCaptureIntents.instance.resolveImagePath(contentResolver, data.data!!)
        } else {
            if (!cameraImagePath.isNullOrEmpty()) {
                // Camera activity result
                imagePath = cameraImagePath
            }
        }
    }

    companion object {

        val permissionRequestCode = 101
        /**
         * imageRequestCode is what onActivityResult matches to recognise the capture result.
         */
        val imageRequestCode = 102
        val coupeModelExtra = "coupe_model"

        /**
         * Started for a result so the caller learns of a successful upload under
         * uploadCreationCode.
         */
        fun start(activity: Activity, coupe: CoupeModel, uploadCreationCode: Int) {
            val intent = Intent(activity, CreationUploadActivity::class.java)
            intent.putExtra(coupeModelExtra, coupe)
            activity.startActivityForResult(intent, uploadCreationCode)
        }
    }
}
