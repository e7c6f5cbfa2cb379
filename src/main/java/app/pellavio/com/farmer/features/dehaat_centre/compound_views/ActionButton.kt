/*
 * Builds a reusable button from an inflated layout: a text view (action) with start and end
 * compound drawables inside a background container (actionLayout). Init reads the ActionButton XML
 * attributes once and passes each one to the same public setters that callers use at runtime, then
 * applies one of two width modes. Most setters treat a transparent color or a zero resource id as
 * not given and return unchanged, so those values cannot be applied through them.
 */
package app.pellavio.com.farmer.features.dehaat_centre.compound_views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.pellavio.com.farmer.R
import databinding.ActionButtonBinding

@SuppressLint("CustomViewStyleable")
class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access, which happens in init, and attached to this view as its parent.
     */
    private val binding: ActionButtonBinding by lazy {
        ActionButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private lateinit var mode: ContentMode

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ActionButton,
            0, 0
        )

        // Both drawables are set before the image tints, since a tint acts only on the drawable
        // already present; the mode is applied last, after inflation has fixed the initial layout
        // params.
        with(typedArray) {
            setButtonText(getString(R.styleable.ActionButton_action_txt).orEmpty())
            setStartDrawable(getDrawable(R.styleable.ActionButton_action_start_drawable))
            setTextColor(getColor(R.styleable.ActionButton_action_text_color, Color.TRANSPARENT))
            setBackResource(getResourceId(R.styleable.ActionButton_action_back_resource, 0))
            setBackTint(getColor(R.styleable.ActionButton_action_back_tint, Color.TRANSPARENT))
            setEndDrawable(getDrawable(R.styleable.ActionButton_action_end_drawable))
            setStartImageTint(getColor(R.styleable.ActionButton_action_start_image_tint, Color.TRANSPARENT))
            setEndImageTint(getColor(R.styleable.ActionButton_action_end_image_tint, Color.TRANSPARENT))
            // The attribute's integer is used as an ordinal: 1 selects SPREAD_CONTENT_WRAP, and an
            // absent attribute falls back to 0, PACK_CONTENT_NO_WRAP.
            mode = ContentMode.values()[getInt(R.styleable.ActionButton_action_mode, 0)]
            applyContentMode()
            recycle()
        }

    }

    private fun applyContentMode() {
        when (mode) {
            ContentMode.SPREAD_CONTENT_WRAP -> {
                // The text fills the parent width with no chain weight, and the container's height
                // follows its content so wrapped text can grow it.
                with(binding.action) {
                    (layoutParams as LayoutParams).apply {
                        width = LayoutParams.MATCH_PARENT
                        horizontalWeight = 0f
                        // Assigning the edited params back is what requests a new layout; editing
                        // them in place alone would not.
                        layoutParams = this
                    }
                }

                with(binding.actionLayout) {
                    (layoutParams as LayoutParams).apply {
                        height = LayoutParams.WRAP_CONTENT
                        layoutParams = this
                    }
                }
            }

            ContentMode.PACK_CONTENT_NO_WRAP -> {
                with(binding.action) {
                    (layoutParams as LayoutParams).apply {
                        width = LayoutParams.WRAP_CONTENT
                        layoutParams = this
                    }
                }
            }
        }
    }

    /**
     * Index 2 of compoundDrawables is the end (right) drawable; mutate keeps the tint from
     * reaching other users of the same drawable.
     */
    private fun setEndImageTint(@ColorInt color: Int) {
        if (color == Color.TRANSPARENT)
            return
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.action.compoundDrawables[2]).mutate(),
            color
        )
    }

    fun disableWithTint(colorId: Int = R.color.green_9CD8AF) {
        setBackTint(ContextCompat.getColor(context, colorId))
        isEnabled = false
    }

    fun enableWithTint(colorId: Int = R.color.green_0B8040) {
        setBackTint(ContextCompat.getColor(context, colorId))
        isEnabled = true
    }

    /**
     * Acts on the binding's root rather than on this view as disableWithTint does, and dims it:
     * false gives alpha 0.5.
     */
    fun setEnabledState(pEnabled:Boolean) {
        binding.root.isEnabled = pEnabled
        binding.root.alpha = if (pEnabled) 1f else 0.5f
    }

    /**
     * The start drawable is replaced before tinting so the tint lands on the new drawable; if
     * getDrawable returns null, the previous start drawable stays and receives the tint.
     */
    fun setTextAndIcons(text: String, tintColorId: Int, drawableId: Int) {
        setButtonText(text)
        ContextCompat.getDrawable(context, drawableId)?.let { setStartDrawable(it) }
        setStartImageTint(ContextCompat.getColor(context, tintColorId))
    }

    /**
     * Reads the current start drawable so only the end side changes, while top and bottom are
     * cleared; returns the text view for chaining.
     */
    fun setEndDrawable(drawable: Drawable?): TextView =
        binding.action.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                compoundDrawables[0],
                null,
                drawable,
                null
            )
        }

    /**
     * Mirrors setEndDrawable by keeping index 2, the end drawable.
     */
    fun setStartDrawable(drawable: Drawable?): TextView =
        binding.action.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                compoundDrawables[2],
                null
            )
        }

    fun setBackTint(@ColorInt color: Int) {
        if (color == Color.TRANSPARENT)
            return
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.actionLayout.background).mutate(),
            color
        )
    }

    fun setStartImageTint(@ColorInt color: Int) {
        if (color == Color.TRANSPARENT)
            return
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.action.compoundDrawables[0]).mutate(),
            color
        )
    }

    fun setBackResource(@DrawableRes backResource: Int) {
        if (backResource == 0)
            return
        binding.actionLayout
            .setBackgroundResource(backResource)
    }

    fun setButtonText(text: String) {
        binding.action.text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        if (color == Color.TRANSPARENT)
            return
        binding.action.setTextColor(color)
    }

    // Declaration order gives the ordinal read from the action_mode attribute
    private enum class ContentMode {
        PACK_CONTENT_NO_WRAP,
        SPREAD_CONTENT_WRAP
    }


}
