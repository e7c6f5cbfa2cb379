/*
 * Compound input field for a delivery address: a heading label, a text entry box and an error
 * line, all inflated into this ConstraintLayout. XML attributes seed every part once at
 * construction. After that, callers set the text, hint, error, length limit and input type through
 * the setters, and reveal the error with setErrorVisibility.
 */
package app.pellavio.com.farmer.features.delivery_address.compound_views

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import databinding.AddDeliveryAddressBinding

class AddDeliveryAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated and attached to this view on first access, which happens in init through
     * setErrorVisibility.
     */
    private val binding by lazy {
        AddDeliveryAddressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Any value other than GONE, including INVISIBLE, switches the entry box to the red outline;
     * apply makes this return the binding.
     */
    fun setErrorVisibility(visibility: Int) = binding.apply {
        errorText.setVisibility(visibility)
        enterText.setBackgroundResource(if (visibility == GONE) R.drawable.grey_back_round_box else R.drawable.white_back_outline_red_round_box)
    }

    init {
        // Attributes are read by index: 0 label, 1 initial text, 2 error, 3 hint, 4 heading shown
        // (true when absent); a missing string becomes empty.
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AddDeliveryAddressView,
            0,
            0
        )
        // The error starts hidden, so an error string from attributes stays invisible until a
        // caller shows it.
        setErrorVisibility(GONE)
        setAddDeliveryAddressLabel(typeArray.getString(0).orEmpty())
        setShowAddDeliveryAddressLabel(typeArray.getBoolean(4, true))
        setHint(typeArray.getString(3).orEmpty())
        setError(typeArray.getString(2).orEmpty())
        binding.enterText.setText(typeArray.getString(1).orEmpty())

        // Must come after every read, because the TypedArray cannot be used once recycled.
        typeArray.recycle()
    }

    private fun setShowAddDeliveryAddressLabel(showHeadingText: Boolean) {
        binding.apply {
            heading.visibility = if (showHeadingText) VISIBLE else GONE
        }
    }

    private fun setAddDeliveryAddressLabel(headingText: String) {
        binding.apply {
            heading.text = headingText
        }
    }

    /**
     * The getter trims surrounding whitespace, so "  12 Main St " reads back as "12 Main St"; the
     * setter stores the value untrimmed.
     */
    var addressData: String?
        get() = binding.enterText.text.trim().toString()
        set(value) {
            binding.enterText.setText(value)
        }

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with this single length limit.
        binding.enterText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setInputType(type: Int) {
        binding.enterText.inputType = type
    }

    fun getEditTextView() = binding.enterText

    fun setTextWatcher(watcher: TextWatcher) {
        // Adds rather than replaces, so each call stacks another watcher on the same field.
        binding.enterText.addTextChangedListener(watcher)
    }

    fun getHeadingTextView() = binding.heading

    fun setError(error: String?) {
        binding.errorText.text = error
    }

    fun setHint(hint: String?) {
        binding.enterText.hint = hint
    }
}
