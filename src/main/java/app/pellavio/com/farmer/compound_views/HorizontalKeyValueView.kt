/*
 * Fills a key text view and a value text view from XML attributes. Sizes and colors fall back to
 * resource defaults when their attributes are missing. Setters change text, color, size and style
 * later. The key is read by raw index 0, while the other attributes use named constants. All sizes
 * are handled in pixels.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import databinding.HorizontalKeyValueBinding

// This view is used to create key value pair in horizontal layout.
// eg for showing key name and value.
class HorizontalKeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.textContainer
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { HorizontalKeyValueBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalKeyValueView,
            0,
            0
        ).apply {

            getString(0).let {
                setKey(it ?: "")
            }

            getString(R.styleable.HorizontalKeyValueView_value).let {
                setValue(it ?: "")
            }

            // getDimension already converts to pixels, and setKeySize applies the size with
            // COMPLEX_UNIT_PX, so it is not scaled a second time.
            getDimension(R.styleable.HorizontalKeyValueView_keySize, context.resources.getDimension(R.dimen.primaryText) ).let {
                setKeySize(it)
            }

            getDimension(R.styleable.HorizontalKeyValueView_valueSize, context.resources.getDimension(R.dimen.primaryText) ).let {
                setValueSize(it)
            }

            // When the color attributes are missing, the key defaults to grey_616161 and the value
            // to primaryTextColor.
            getColor(R.styleable.HorizontalKeyValueView_keyColor, ContextCompat.getColor(context, R.color.grey_616161) ).let {
                setKeyColor(it)
            }

            getColor(R.styleable.HorizontalKeyValueView_valueColor, ContextCompat.getColor(context, R.color.primaryTextColor) ).let {
                setValueColor(it)
            }

            recycle()
        }
    }

    fun setKeySize(size : Float) {
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setValueSize(size : Float) {
        binding.value.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setKey(label : String) {
        binding.title.text = label
    }

    fun setKeyColor(color : Int) {
        binding.title.setTextColor(color)
    }

    /**
     * ORs the flag into the existing paint flags, so other flags such as underline stay set;
     * nothing in this class clears it again.
     */
    fun applyStrikeThrough() {
        binding.value.paintFlags = binding.value.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Changes only the key's typeface; the value keeps its own.
     */
    fun setTitleStyle(typeface: Typeface) {
        binding.title.typeface = typeface
    }

    fun setValue(value : String){
        binding.value.text = value
    }

    fun setValueColor(color: Int) {
        binding.value.setTextColor(color)
    }

    fun setSpannedTextInValue(str: SpannableStringBuilder) {
        // BufferType.SPANNABLE keeps the builder's spans on the value text view.
        binding.value.setText(str, TextView.BufferType.SPANNABLE)
    }
}
