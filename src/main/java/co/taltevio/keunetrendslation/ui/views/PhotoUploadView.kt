/*
 * Builds a photo slot with a tappable upload area and an optional hint label, configured from XML
 * attributes, and then shows a picked photo either from a File or from a path. Styled attributes
 * are read only when an AttributeSet is given, so the one-argument constructor leaves the upload
 * label, icon and hintLabel unset. Later calls to imageFile or loadPhoto replace the photo's
 * image, and loadPhoto can also hide the upload area and the hint.
 */
package co.taltevio.keunetrendslation.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import unnamed.R
import java.io.File
import unnamed.ImageLoader

class PhotoUploadView : RelativeLayout {

    companion object {
        /**
         * Zero is never a valid resource id, so getResourceId returning it means the attribute was
         * absent and the default look is kept.
         */
        const val DEFAULT_RESOURCE_ID: Int = 0
        const val DEFAULT_INTEGER_VALUE: Int = 0
    }

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    /**
     * Null unless attributes were supplied; it is created in initAttributes and added as the last
     * child.
     */
    var hintLabel: TextView? = null

    private fun initAttributes(attrs: AttributeSet?) {
        //Set layout params
        layoutParams = ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        setBackgroundResource(R.drawable.ripple_default_background)

        //Inflate layout view
        LayoutInflater.from(context).inflate(R.layout.view_photo_upload, this)

        //Setup attrs
        attrs?.let {
            // The TypedArray is recycled in the finally block even if a lookup throws.
            val attributesArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.PhotoUploadView)
            try {
                val uploadLabel: String? = attributesArray.getString(R.styleable.PhotoUploadView_label)
                findViewById<TextView>(R.id.uploadPhotoLabel).text = uploadLabel

                val labelBackgroundResId: Int = attributesArray.getResourceId(R.styleable.PhotoUploadView_labelBackground, DEFAULT_RESOURCE_ID)
                if (labelBackgroundResId != DEFAULT_RESOURCE_ID) {
                    findViewById<LinearLayout>(R.id.uploadLayout).setBackgroundResource(labelBackgroundResId)
                }

                val iconRes: Int = attributesArray.getResourceId(R.styleable.PhotoUploadView_icon, DEFAULT_RESOURCE_ID)
                if (iconRes != DEFAULT_RESOURCE_ID) {
                    findViewById<ImageView>(R.id.icon).setImageResource(iconRes)
                }

                // With square set to false the photo is INVISIBLE, not GONE, so it still takes up
                // layout space, including for a top hint positioned below it.
                if (!(attributesArray.getBoolean(R.styleable.PhotoUploadView_square, true))) {
                    findViewById<FixedRatioImageView>(R.id.photo).visibility = View.INVISIBLE
                }

                var viewParams: RelativeLayout.LayoutParams

                // Placement 0, which is also the default when the attribute is unset, puts the
                // hint at the parent's bottom; any other value puts it directly below the photo.
                if (attributesArray.getInteger(R.styleable.PhotoUploadView_placement, DEFAULT_INTEGER_VALUE) == 0) {
                    // Bottom
                    hintLabel = LayoutInflater.from(context).inflate(R.layout.view_photo_upload_hint_bottom, this, false) as TextView
                    // Inflating with this as root but not attached gives the label
                    // RelativeLayout.LayoutParams, which is what makes the cast and addRule
                    // possible.
                    viewParams = hintLabel?.layoutParams as RelativeLayout.LayoutParams
                    viewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                } else {
                    // Top
                    hintLabel = LayoutInflater.from(context).inflate(R.layout.view_photo_upload_hint_top, this, false) as TextView
                    viewParams = hintLabel?.layoutParams as RelativeLayout.LayoutParams
                    viewParams.addRule(RelativeLayout.BELOW, R.id.photo)
                }
                hintLabel?.layoutParams = viewParams

                hintLabel?.text = attributesArray.getString(R.styleable.PhotoUploadView_labelHint)
                val drawableStart = attributesArray.getResourceId(R.styleable.PhotoUploadView_labelHintDrawable, DEFAULT_RESOURCE_ID)
                if (drawableStart != DEFAULT_RESOURCE_ID) {
                    // The drawable goes in the left slot; the zeros leave the other sides empty.
                    hintLabel?.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, 0, 0)
                }

                addView(hintLabel)

            } finally {
                attributesArray.recycle()
            }
        }
    }

    fun setUploadPhotoListener(listener: (View) -> Unit) {
        findViewById<LinearLayout>(R.id.uploadLayout).setOnClickListener(listener)
    }

    /**
     * Setting null clears the shown image; any file is handed to ImageLoader for display.
     */
    var imageFile: File? = null
        set(value) {
            field = value

            if (value == null) {
                findViewById<FixedRatioImageView>(R.id.photo).setImageDrawable(null)
            } else {
                ImageLoader.getInstance().loadFile(findViewById<FixedRatioImageView>(R.id.photo), value)
            }

        }

    /**
     * Forces the photo visible, undoing square=false, and loads the path without the loader's
     * cache. hideLayout=true removes the upload area and the hint from layout, leaving only the
     * photo.
     */
    fun loadPhoto(path: String, hideLayout: Boolean = false) {
        findViewById<FixedRatioImageView>(R.id.photo).visibility = View.VISIBLE
        ImageLoader.getInstance().loadImageUncached(findViewById<FixedRatioImageView>(R.id.photo), path)
        if (hideLayout) {
            findViewById<LinearLayout>(R.id.uploadLayout).visibility = View.GONE
            hintLabel?.visibility = View.GONE
        }
    }
}
