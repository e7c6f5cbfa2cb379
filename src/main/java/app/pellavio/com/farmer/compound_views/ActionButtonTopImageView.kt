/*
 * Shows one inflated text view holding a label with an image above it, set up from XML attributes
 * in init and through public setters afterward. The lazy binding inflates the layout into this
 * view on first access, which happens inside init when the first setter runs. The top drawable has
 * to be set before the tint, because the tint works on whatever drawable is in the top slot at
 * that moment.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.pellavio.com.farmer.R
import databinding.DeliveryAddressViewBinding

class ActionButtonTopImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this
     * ConstraintLayout, so no separate addView call is needed.
     */
    private val binding by lazy { DeliveryAddressViewBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ActionButtonTopImageView,
            0,
            0
        ).apply {
            getDrawable(R.styleable.ActionButtonTopImageView_actionButtonTopImageDrawableTop).let {
                setActionButtonTopImageDrawableTop(it)
            }
            getString(R.styleable.ActionButtonTopImageView_actionButtonTopImageDrawableTopImageLabel).let {
                setActionButtonTopImageDrawableTopImageLabel(it ?: "")
            }
            // A color of 0 means "not set" here and in the tint read below: the setters then leave
            // the existing color alone, so fully transparent black cannot be chosen this way.
            getColor(R.styleable.ActionButtonTopImageView_actionButtonTopImageTextColor, 0).let {
                setActionButtonTopImageTextColor(it)
            }
            getColor(R.styleable.ActionButtonTopImageView_actionButtonTopImageDrawableTint, 0).let {
                setActionButtonTopImageDrawableTint(it)
            }
            // getDimension returns pixels and falls back to the margin_8 dimension when the
            // attribute is absent.
            getDimension(R.styleable.ActionButtonTopImageView_actionButtonTopImageDrawablePadding, resources.getDimension(R.dimen.margin_8)).let {
                setActionButtonTopImageDrawablePadding(it)
            }
            recycle()
        }
    }

    /**
     * Colors the first match of a string resource in the current label and returns the inner text
     * view; `color` is a color resource id resolved through ContextCompat. Example: label "Pay
     * now" with keyword "now" gives startIndex 4 and endIndex 7. When there is no match, indexOf
     * gives -1, no span is added and the text is still reassigned.
     */
    fun highlightKeyword(keywordId: Int, color: Int): TextView {
        val editText = binding.actionButton
        val spannable = SpannableString(editText.text)
        val keyword = editText.context.getString(keywordId)
        val startIndex = spannable.indexOf(keyword)
        val endIndex = startIndex + keyword.length
        if (startIndex != -1) {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(editText.context, color)),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        editText.setText(spannable)
        return editText
    }

    fun setActionButtonTopImageDrawableTint(color: Int) {
        // Index 1 of compoundDrawables is the top slot; wrap and mutate give this view its own
        // drawable state, so the tint does not reach other users of the same resource.
        if (color != 0) DrawableCompat.setTint(
            DrawableCompat.wrap(binding.actionButton.compoundDrawables[1]).mutate(),
            color
        )
    }

    fun setActionButtonTopImageDrawablePadding(padding: Float) {
        // toInt truncates, so 8.7 px becomes 8.
        binding.actionButton.compoundDrawablePadding = padding.toInt()
    }

    fun setActionButtonTopImageDrawableTop(drawable: Drawable?) {
        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            drawable,
            null,
            null
        )
    }

    fun setActionButtonTopImageDrawableTopImageLabel(label: String?) {
        binding.actionButton.text = label
    }

    fun setActionButtonTopImageTextColor(color: Int) {
        if (color != 0) binding.actionButton.setTextColor(color)
    }
}
