/*
 * A vertical LinearLayout wraps a text field (binding.title) inside a Material TextInputLayout
 * (binding.parentLayout). It offers setters for the floating label, placeholder, text, suffix, end
 * drawable, input type, filters, enabled state and error. The constructor reads the
 * TicketCreateField XML attributes and passes each one through the matching public setter, so XML
 * and code configure the field the same way. The lazy binding is first touched in init, which
 * inflates the layout and attaches it to this view.
 */
package app.pellavio.com.farmer.compound_views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.DecimalInputFilter

import com.google.android.material.textfield.TextInputLayout

import databinding.KycFieldsBinding

class KYCCustomInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    val binding: KycFieldsBinding by lazy {
        KycFieldsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        layoutParams = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // Fresh ids mean several instances in one layout do not share child ids.
        binding.title.id = generateViewId()
        binding.parentLayout.id = generateViewId()
        // Attributes are read by styleable index: 0 end drawable, 2 placeholder hint, 3 label, 4
        // suffix, 5 text. Missing strings fall back to empty, and a missing drawable is skipped.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TicketCreateField, 0, 0)
        val label = typedArray.getString(3) ?: ""
        setLabel(label)
        val hint = typedArray.getString(2) ?: ""
        setHint(hint)
        val text = typedArray.getString(5) ?: ""
        setText(text)
        val suffix = typedArray.getString(4) ?: ""
        setSuffix(suffix)
        val drawable = typedArray.getDrawable(0)
        drawable?.let {
            setDrawable(it)
        }
        typedArray.recycle()
    }

    /**
     * This replaces the whole filter array, so it drops any filter set earlier by setFilter or
     * setInputMode; the last of these calls wins.
     */
    fun setMaxLength(maxLength: Int) {
        binding.title.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Setting an error on a TextInputLayout also turns error display on. The default message is
     * the mandatory string, and the layout is returned so callers can keep working with it.
     */
    fun showError(error: String = context.getString(R.string.mandatory)): TextInputLayout {
        binding.parentLayout.error = error
        return binding.parentLayout
    }

    /**
     * Turning error display off hides the message set by showError; the next showError turns it
     * back on.
     */
    fun clearError(): TextInputLayout {
        binding.parentLayout.isErrorEnabled = false
        return binding.parentLayout
    }

    fun setTextColor(color: Int) {
        binding.title.setTextColor(color)
    }

    /**
     * With isDecimal the type argument is ignored: input becomes decimal numbers and the filter
     * array is replaced by DecimalInputFilter(5, 2), dropping any length limit.
     */
    fun setInputMode(type: Int, isDecimal: Boolean = false) {
        if (isDecimal) {
            binding.title.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            binding.title.filters = arrayOf(
                DecimalInputFilter(5, 2)
            )
        } else {
            binding.title.inputType = type
        }
    }

    /**
     * An unfocusable field cannot take text focus, so touches reach only the given listener and
     * the field acts as read-only.
     */
    fun setReadOnlyTouchListener(touchListener: OnTouchListener) {
        binding.title.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            setOnTouchListener(touchListener)
        }
    }

    fun setEnable(enable: Boolean) {
        binding.title.apply {
            isEnabled = enable
            // Half alpha greys out the disabled field; only the inner text field changes, not the
            // surrounding layout or its label.
            alpha = if (enable) 1f else 0.5f
        }
    }

    fun setFilter(filter: InputFilter) {
        binding.title.filters = arrayOf(filter)
    }

    fun setLabel(label: String) {
        // The label is the TextInputLayout hint, which floats above the field; getLabel reads it
        // back.
        binding.parentLayout.hint = label
    }

    fun setLabel(label: SpannableStringBuilder) {
        binding.parentLayout.hint = label
    }

    fun setSuffix(text: String) {
        binding.parentLayout.apply {
            suffixText = text
            setSuffixTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primaryTextColor)))
        }
    }

    /**
     * A null hint becomes the string "null" through Kotlin's nullable toString.
     */
    fun getLabel(): String {
        return binding.parentLayout.hint.toString()
    }

    fun setText(text: String) {
        binding.title.setText(text)
    }

    fun getText(): String {
        return binding.title.text.toString()
    }

    /**
     * Watchers are added, not replaced, so each call stacks one more.
     */
    fun setTextWatcher(watcher: TextWatcher) {
        binding.title.addTextChangedListener(watcher)
    }

    // Reads the action but never consumes the touch
    private fun handleTouch(view: View, motionEvent: MotionEvent?): Boolean {
        motionEvent?.action
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = OnTouchListener { view: View, motionEvent: MotionEvent? ->
        handleTouch(view, motionEvent)
    }

    /**
     * Makes the field read-only, with a listener that lets every touch pass on to the view's own
     * handling.
     */
    fun applyTouchListener() {
        setReadOnlyTouchListener(touchListener)
    }

    /**
     * Puts the drawable in the end slot (right in left-to-right layouts) and clears the start, top
     * and bottom slots.
     */
    fun setDrawable(drawable: Drawable) {
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setHint(hint: String) {
        // The hint attribute becomes the placeholder, shown inside the empty field, while the
        // label stays the floating hint.
        binding.parentLayout.placeholderText = hint
    }
}
