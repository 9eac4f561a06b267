/*
 * Shows three tab buttons (style, cut, color) for a Howtos value and previews the selected list,
 * either as one loaded image or as up to four asynchronously loaded drawables stacked in a
 * LayerDrawable. Setting howtos, or changing restrictedToStyles through the overridden invalidate,
 * runs applyHowtos, which clicks the first enabled button and so leads into selectButton and then
 * showHowtoPreviews. Each multi-image preview is tagged with previewBatch so late callbacks from
 * older requests are dropped. Tapping the preview passes the selected button's title and list to
 * the onHowtoSelected listener.
 */
package co.taltevio.keunetrendslation.ui.coupe.howto

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import co.taltevio.keunetrendslation.R
import co.taltevio.keunetrendslation.ui.views.FixedRatioImageView
import java.util.concurrent.atomic.AtomicInteger
import unnamed.HowtoDetails
import unnamed.Howtos
import unnamed.ImageLoader
import unnamed.Logger

class CoupeHowtoView : LinearLayout {

	companion object {
		/**
		 * Upper bound on how many images are stacked in the layered preview.
		 */
		val maxLayers = 4
	}

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	private var onHowtoSelected: ((String, List<HowtoDetails>, View) -> Unit)? = null
	private var onRegistrationClick: ((View) -> Unit)? = null
	var howtos: Howtos? = null
		set(value) {
			field = value
			// Setting null stores it but leaves the buttons and preview as they were.
			val nonNullHowtos = howtos ?: return
			applyHowtos(nonNullHowtos)
		}
	var restrictedToStyles = false
		set(value) {
			field = value
			// invalidate is overridden below to reapply the current howtos, so toggling this
			// re-runs button selection under the new rule.
			invalidate()
		}

	/**
	 * Assigned in init in the fixed order style, cut, color, which decides which enabled button
	 * applyHowtos picks first.
	 */
	lateinit var buttons: List<View>

	private val drawables = mutableListOf<Drawable>()
	/**
	 * Counts finished loads, including ones that return null, so the stacked preview is still
	 * built when some images fail.
	 */
	private val loadedCount = AtomicInteger(0)
	// Counts the preview requests; a load answering for an older one is dropped.
	private var previewBatch = 0

	init {
		orientation = VERTICAL
		LayoutInflater.from(getContext()).inflate(R.layout.fragment_coupe_howto, this)
		if (isInEditMode) {
			findViewById<TextView>(R.id.howtoStyleButton).isSelected = true
		}

		buttons = listOf(findViewById<TextView>(R.id.howtoStyleButton),
				findViewById<TextView>(R.id.howtoCutButton),
				findViewById<TextView>(R.id.howtoColorButton))

		findViewById<FixedRatioImageView>(R.id.howtoPreviewImage).setOnClickListener {
			// With no selected button the tap is ignored.
			val selectedButton = buttons.firstOrNull { it.isSelected } ?: return@setOnClickListener
			val selectedHowtos = when (selectedButton.id) {
				findViewById<TextView>(R.id.howtoStyleButton).id -> howtos?.styleHowtos
				findViewById<TextView>(R.id.howtoCutButton).id -> howtos?.cutHowtos
				findViewById<TextView>(R.id.howtoColorButton).id -> howtos?.colorHowtos
				else -> null
			}
			val selectedButtonTitle = (selectedButton as TextView).text.toString()
			if (selectedHowtos != null) {
				onHowtoSelected?.invoke(selectedButtonTitle, selectedHowtos, this)
			}
		}

		// The empty listener makes the notice consume taps so they do not reach the preview
		// underneath.
		findViewById<RelativeLayout>(R.id.unauthorizedUserNotice).setOnClickListener { }
		findViewById<Button>(R.id.registrationNoticeButton).setOnClickListener {
			onRegistrationClick?.invoke(findViewById<Button>(R.id.registrationNoticeButton))
		}
	}

	private fun applyHowtos(howtos: Howtos) {
		// Clearing selection first matters because selectButton returns early for an already
		// selected view; without it performClick would not refresh the preview.
		buttons.forEach { it.isSelected = false }
		buttons.forEach { it.setOnClickListener { selectButton(it) } }
		findViewById<TextView>(R.id.howtoStyleButton).isEnabled = howtos.hasStyleHowtos()
		findViewById<TextView>(R.id.howtoCutButton).isEnabled = howtos.hasCutHowtos()
		findViewById<TextView>(R.id.howtoColorButton).isEnabled = howtos.hasColorHowtos()
		// If no button is enabled nothing is selected and the old preview stays.
		buttons.firstOrNull { it.isEnabled }?.performClick()
	}

	override fun invalidate() {
		super.invalidate()
		val howtos = howtos ?: return
		applyHowtos(howtos)
	}

	private fun selectButton(view: View) {
		if (view.isSelected) {
			return
		}
		view.isSelected = true
		buttons.filter { it.id != view.id }.forEach {
			// deselect all other buttons
			it.isSelected = false
		}

		val selectedHowtos = when (view.id) {
			findViewById<TextView>(R.id.howtoStyleButton).id -> howtos?.styleHowtos
			findViewById<TextView>(R.id.howtoCutButton).id -> howtos?.cutHowtos
			findViewById<TextView>(R.id.howtoColorButton).id -> howtos?.colorHowtos
			else -> null
		}

		// When restricted, only style how-tos can be viewed
		if (selectedHowtos == null || selectedHowtos.isEmpty()) {
			Logger.debug("Selected howto is null/empty: $selectedHowtos")
		}
		else if (!restrictedToStyles || selectedHowtos == howtos?.styleHowtos) {
			findViewById<RelativeLayout>(R.id.unauthorizedUserNotice).visibility = GONE
			showHowtoPreviews(selectedHowtos)
		}
		else {
			findViewById<RelativeLayout>(R.id.unauthorizedUserNotice).visibility = VISIBLE
		}
	}

	private fun showHowtoPreviews(selectedHowtos: List<HowtoDetails>) {
		// first() cannot fail here because selectButton only calls this for non-empty lists.
		val firstHowto = selectedHowtos.first()
		// Raising the counter makes every callback from an earlier request fail the batch check.
		val batch = ++previewBatch
		if (firstHowto.videoMobile.isNullOrBlank()) {
			findViewById<ImageView>(R.id.howtoPlayIcon).visibility = INVISIBLE
		}
		else {
			findViewById<ImageView>(R.id.howtoPlayIcon).visibility = VISIBLE
		}
		// The single-item path loads straight into the view and leaves drawables and the counter
		// alone; a null image keeps the previous picture.
		if (selectedHowtos.size == 1) {
			firstHowto.image?.let {
				ImageLoader.getInstance().loadImage(findViewById<FixedRatioImageView>(R.id.howtoPreviewImage), it, true)
			}
		}
		else {
			val sampleSelectedHowtos = selectedHowtos.filter { it.image != null }.take(maxLayers)
			// take already caps the list, so totalCount is just its size; with zero images no load
			// starts and nothing is drawn.
			val totalCount = if (sampleSelectedHowtos.size > maxLayers) maxLayers else sampleSelectedHowtos.size
			drawables.clear()
			loadedCount.set(0)
			sampleSelectedHowtos.forEach {
				ImageLoader.getInstance().loadDrawable(getContext(), it.image!!) {
					if (batch == previewBatch) onDrawableLoaded(it, totalCount)
				}
			}
		}
	}

	fun onDrawableLoaded(drawable: Drawable?, totalCount: Int) {
		if (drawable != null) {
			drawables.add(drawable)
		}

		val currentCount = loadedCount.incrementAndGet()
		// Only the load that brings the count to totalCount builds the layers, from however many
		// non-null drawables arrived.
		if (currentCount == totalCount) {
			// layer drawable
			val layerDrawable = LayerDrawable(drawables.toTypedArray())
			val inset = context.resources.getDimensionPixelSize(R.dimen.application_padding_tiny)
			// offset each layer so the previews appear stacked
			drawables.forEachIndexed { index, _ ->
				val multiplier = totalCount - index
				layerDrawable.setLayerInset(index, multiplier * inset, multiplier * inset, index * inset * 2, multiplier * inset)
			}
			layerDrawable.setBounds(0, 0, layerDrawable.intrinsicWidth, layerDrawable.intrinsicHeight)
			findViewById<FixedRatioImageView>(R.id.howtoPreviewImage).setImageDrawable(layerDrawable)
		}
	}

	fun setOnHowtoSelectedListener(listener: ((String, List<HowtoDetails>, View) -> Unit)?) {
		onHowtoSelected = listener
	}

	fun setOnRegistrationClickListener(listener: ((View) -> Unit)?) {
		onRegistrationClick = listener
	}
}
