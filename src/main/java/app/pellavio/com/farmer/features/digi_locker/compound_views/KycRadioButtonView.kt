/*
 * A compound ConstraintLayout that shows one KYC document choice as a radio button, with an
 * optional ID-number field and a photo area that switches between a sample group and a preview
 * group. The constructor reads styled XML attributes and passes each one through the public
 * setters, then applies the initial selection. Two private flags, whether the ID field is enabled
 * and whether a preview exists, are read only by setSelectedButton. Callers therefore update the
 * photo state and then reselect to get matching visibility. A single click listener, tagged with
 * an item position, is shared by the photo controls.
 */
package app.pellavio.com.farmer.features.digi_locker.compound_views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.KYCCustomInputField
import databinding.KycRadioButtonViewBinding
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KycRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once from the enableEditText attribute. When it is false, selecting the button leaves
     * the ID field's visibility unchanged, while deselecting always hides it.
     */
    private var isEditTextVisible: Boolean = false
    /**
     * Becomes true once a photo URL or a decoded file has been shown. It decides whether selecting
     * reveals the preview group or the sample group.
     */
    private var isPreviewEnable: Boolean = false
    /**
     * Lazy, so the layout is inflated and attached to this view on first access, which is the
     * first setter call in init.
     */
    private val binding by lazy {
        KycRadioButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // The TypedArray is recycled at the end of init, after every attribute has been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KycRadioButtonView, 0, 0)

        // radio label
        setLabelText(typedArray.getString(R.styleable.KycRadioButtonView_radio_label) ?: "")
        setEditTextHint(typedArray.getString(R.styleable.KycRadioButtonView_hintId) ?: "")
        // Colour attributes default to 0, which the colour setters treat as "not set" and skip, so
        // the layout's own colours are kept.
        setLabelTextColor(
            typedArray.getColor(
                R.styleable.KycRadioButtonView_radioLabelTextColor,
                0
            )
        )

        // photo label config
        setPhotoLabelTextColor(
            typedArray.getColor(
                R.styleable.KycRadioButtonView_photoLabelTextColor,
                0
            )
        )
        setPhotoLabelText(typedArray.getString(R.styleable.KycRadioButtonView_photoLabelText) ?: "")
        // Falls back to the camera icon when no drawable attribute is given. The drawable is
        // placed above the add-photo text.
        setPhotoLabelDrawable(
            typedArray.getDrawable(R.styleable.KycRadioButtonView_photoLabelDrawable)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_camera_torvolin)
        )

        setBackgroundTint(
            typedArray.getColor(
                R.styleable.KycRadioButtonView_backgroundTint,
                0
            )
        )
        // Must come after setPhotoLabelDrawable, because it tints the compound drawables already
        // attached to the add-photo text.
        setDrawableBackgroundTint(
            typedArray.getColor(
                R.styleable.KycRadioButtonView_drawableBackgroundTint,
                0
            )
        )

        // edit text config
        setEditTextVisible(
            typedArray.getBoolean(
                R.styleable.KycRadioButtonView_enableEditText,
                false
            )
        )
        // Applied last so the edit-text flag read above is already set. The preview flag is still
        // false here, so a selected button starts on the sample group.
        setSelectedButton(typedArray.getBoolean(R.styleable.KycRadioButtonView_isButtonSelected, false))
        typedArray.recycle()
    }

    fun getEditText() = binding.idNumberField

    fun getIdNumber() = binding.idNumberField.getText()

    /**
     * Selecting shows exactly one of the preview or sample groups, chosen by the preview flag, and
     * shows the ID field if it is enabled. Deselecting hides all three. For example, after
     * showPhotoPreview with a URL, setSelectedButton(true) shows previewGroup and hides
     * sampleGroup.
     */
    fun setSelectedButton(selected: Boolean) {
        binding.radioButton.isChecked = selected
        if (selected) {
            if (isPreviewEnabled()) {
                binding.previewGroup.visibility = VISIBLE
                binding.sampleGroup.visibility = GONE
            } else {
                binding.sampleGroup.visibility = VISIBLE
                binding.previewGroup.visibility = GONE
            }
            if (isEditTextVisible()) {
                binding.idNumberField.visibility = VISIBLE
            }
        } else {
            binding.sampleGroup.visibility = GONE
            binding.previewGroup.visibility = GONE
            binding.idNumberField.visibility = GONE
        }
    }

    /**
     * Tags the view with the position under R.id.position so a shared listener can read which item
     * was tapped. A null position leaves any earlier tag in place.
     */
    private fun setClickListenerWithPosition(
        view: View,
        onItemListener: OnClickListener,
        position: Int?
    ) {
        view.setOnClickListener(onItemListener)
        if (position != null)
            view.setTag(R.id.position, position)
    }

    /**
     * All four photo controls share one listener and the same position tag. The listener receives
     * the tapped view and can tell the controls apart by it.
     */
    fun setClickListener(onClickListener: OnClickListener, position: Int) {
        setClickListenerWithPosition(binding.viewSampleText, onClickListener, position)
        setClickListenerWithPosition(binding.addPhotoText, onClickListener, position)
        setClickListenerWithPosition(binding.deleteImageText, onClickListener, position)
        setClickListenerWithPosition(binding.previewImage, onClickListener, position)
    }

    private fun setPreviewImage(frescoUtils: FrescoUtils, imageUrl: String) {
        // Each call starts a new coroutine scope on the IO dispatcher to run the Fresco bind.
        CoroutineScope(Dispatchers.IO).launch {
            frescoUtils.bindFrescoImage(binding.previewImage, ImageRequest(imageUrl))
        }
    }

    fun setLabelText(label: String) {
        binding.radioButton.text = label
    }

    /**
     * A null number leaves the current field text as it is rather than clearing it.
     */
    fun setIdNumber(number: String?) {
        number?.let {
            binding.idNumberField.setText(it)
        }
    }

    private fun setEditTextVisible(isVisible: Boolean) {
        this.isEditTextVisible = isVisible
    }

    private fun setEditTextHint(hint: String) {
        binding.idNumberField.setHint(hint)
    }

    private fun setPhotoLabelDrawable(photoLabelImg: Drawable?) {
        binding.addPhotoText.setCompoundDrawablesWithIntrinsicBounds(null, photoLabelImg, null, null)
    }

    fun setLabelTextColor(color: Int) {
        if (color != 0)
            binding.radioButton.setTextColor(color)
    }

    fun setPhotoLabelText(label: String) {
        binding.addPhotoText.text = label
    }

    fun setPhotoLabelTextColor(color: Int) {
        if (color != 0) {
            binding.addPhotoText.setTextColor(color)
        }
    }

    /**
     * The background is wrapped and mutated before tinting, so the tint is not shared with other
     * views that use the same drawable instance.
     */
    fun setBackgroundTint(color: Int) {
        if (color != 0) {
            DrawableCompat.setTint(
                DrawableCompat.wrap(binding.addPhotoText.background).mutate(),
                color
            )
        }
    }

    /**
     * Switches the field's error state on or off and returns the field so the caller can keep
     * working with it.
     */
    fun refreshIdField(shouldValidate: Boolean): KYCCustomInputField {
        val form = binding.idNumberField
        if (shouldValidate) {
            form.showError()
        } else {
            form.clearError()
        }
        return form
    }

    /**
     * Returns null without touching the field when no label is given.
     */
    fun configureIdField(label: String?, hint: String): KYCCustomInputField? {
        if (label == null) return null
        val form = binding.idNumberField
        form.setLabel(label)
        form.setHint(hint)
        return form
    }

    /**
     * Empty text gets the generic required-field message. Otherwise the document type name is
     * substituted into the valid-card-number format string.
     */
    fun showCardNumberError(context: android.content.Context, docTypeName: String) {
        val idField = binding.idNumberField
        if (idField.getText().isEmpty()) {
            idField.showError(context.getString(R.string.required_field))
        } else {
            idField.showError(
                String.format(
                    context.getString(R.string.enter_valid_card_no_msg),
                    docTypeName
                )
            )
        }
    }

    /**
     * A remote URL takes priority over a local file, and with neither the sample group is shown
     * again. The URL branch only sets the preview flag and leaves group visibility to the next
     * setSelectedButton call, while the file branch switches groups immediately.
     */
    fun showPhotoPreview(
        imageUrl: String?,
        filePath: String?,
        frescoUtils: FrescoUtils
    ) {
        when {
            !imageUrl.isNullOrEmpty() -> {
                setPreviewImage(frescoUtils, imageUrl)
                setPreviewEnable(true)
            }
            !filePath.isNullOrEmpty() -> {
                // decodeFile returns null for an unreadable path. setPreview then still switches
                // to the preview group and keeps whatever image the view already held.
                val bitmap = BitmapFactory.decodeFile(filePath)
                return setPreview(bitmap)
            }
            else -> resetPreview()
        }
    }

    private fun setPreviewEnable(isEnable: Boolean) {
        this.isPreviewEnable = isEnable
    }

    private fun setPreview(bitmap: Bitmap?) {
        if (bitmap != null) {
            binding.previewImage.setImageBitmap(bitmap)
        }
        binding.sampleGroup.visibility = GONE
        binding.previewGroup.visibility = VISIBLE
        setPreviewEnable(true)
    }

    private fun resetPreview() {
        binding.previewGroup.visibility = GONE
        binding.sampleGroup.visibility = VISIBLE
        setPreviewEnable(false)
    }

    private fun isPreviewEnabled(): Boolean {
        return isPreviewEnable
    }

    private fun isEditTextVisible(): Boolean {
        return isEditTextVisible
    }

    /**
     * SRC_IN keeps each drawable's shape but replaces its colour with the given colour. Null slots
     * in the four-element compoundDrawables array are skipped.
     */
    fun setDrawableBackgroundTint(color: Int) {
        if (color != 0) {
            binding.addPhotoText.compoundDrawables.forEach { drawable ->
                drawable?.colorFilter = PorterDuffColorFilter(
                    color,
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}
