/*
 * Shows a key text and a value text from an inflated layout. Both are set from XML attributes in
 * init and can be changed afterwards. Each setter writes straight to one of the two views: setKey
 * and setTitle both write the title, while setValue and setDescription both write the description.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import app.ui.extensions.setTextOrHide
import databinding.VerticalKeyValueBinding

class VerticalKeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        VerticalKeyValueBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setKey(label: String) {
        binding.title.setText(label)
    }

    fun setValue(value: String) {
        binding.description.setText(value)
    }

    fun setTitle(label: String) {
        binding.title.setText(label)
    }

    /**
     * Unlike setValue, this accepts null and goes through setTextOrHide.
     */
    fun setDescription(text: String?) {
        binding.description.setTextOrHide(text)
    }

    fun setKeyColor(color: Int) {
        binding.apply {
            title.setTextColor(color)
        }
    }

    fun setValueColor(color: Int) {
        binding.apply {
            description.setTextColor(color)
        }
    }

    /**
     * Size is in pixels, matching getDimension in init, which already converts dp or sp to pixels.
     */
    fun setKeySize(size: Float) {
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setValueSize(size: Float) {
        binding.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    init {
        // Wrap-content params are set up front; a parent that adds this view with its own params
        // replaces them.
        this.layoutParams = LinearLayoutCompat.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val array = context.obtainStyledAttributes(attrs, R.styleable.VerticalKeyValueView, 0, 0)
        // A missing key or value attribute becomes empty text.
        setKey(array.getString(R.styleable.VerticalKeyValueView_keyText) ?: "")
        setValue(
            array.getString(R.styleable.VerticalKeyValueView_valueText)
                ?: ""
        )
        // Both sizes fall back to the primaryText dimension when the attribute is absent.
        setKeySize(
            array.getDimension(
                R.styleable.VerticalKeyValueView_keyTextSize,
                context.resources.getDimension(R.dimen.primaryText)
            )
        )
        setValueSize(
            array.getDimension(
                R.styleable.VerticalKeyValueView_valueTextSize,
                context.resources.getDimension(R.dimen.primaryText)
            )
        )
        // The default colours are grey_616161 for the key and primaryTextColor for the value.
        setKeyColor(
            array.getColor(
                R.styleable.VerticalKeyValueView_keyTextColor,
                ContextCompat.getColor(context, R.color.grey_616161)
            )
        )
        setValueColor(
            array.getColor(
                R.styleable.VerticalKeyValueView_valueTextColor,
                ContextCompat.getColor(context, R.color.primaryTextColor)
            )
        )
        // The array is returned for reuse after the last read and must not be used afterwards.
        array.recycle()
    }
}
