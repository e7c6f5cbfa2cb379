/*
 * Provides a labeled text input: an edit field inside a wrapping layout that carries the label,
 * placeholder and suffix. Init gives the inner views fresh ids, then passes the XML attributes to
 * the setters; later code uses the public binding or the setters. Several setters replace the edit
 * field's whole filter array, so the last one called decides which input limits apply.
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
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.DecimalInputFilter
import databinding.CustomInputFieldBinding

class CustomInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: CustomInputFieldBinding by lazy {
        CustomInputFieldBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    // Define the touch listener
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = OnTouchListener { _, event ->
        // Handle touch event
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> false
            MotionEvent.ACTION_UP -> false
            else -> false
        }
    }

    init {
        layoutParams = LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        with(binding) {
            // Fresh generated ids keep several instances on one screen from sharing the ids of the
            // inflated layout.
            title.id = generateViewId()
            parentLayout.id = generateViewId()
        }
        // Reads the TicketCreateField styleable; missing strings become empty, and a missing end
        // drawable leaves the field without one.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TicketCreateField,
            0,
            0
        ).apply {
            // get string label if it is null set empty string
            getString(R.styleable.TicketCreateField_label).let {
                setLabel(it ?: "")
            }
            // get string hint if it is null set empty string
            getString(R.styleable.TicketCreateField_hint).let {
                setHint(it ?: "")
            }
            // get string text
            getString(R.styleable.TicketCreateField_text).let {
                setText(it ?: "")
            }

            getString(R.styleable.TicketCreateField_suffix).let {
                setSuffix(it ?: "")
            }
            getDrawable(R.styleable.TicketCreateField_drawableEnd).let { drawable ->
                if (drawable != null) {
                    setDrawable(drawable)
                }
            }
            recycle()
        }
    }


    /**
     * When limiting is true the inputType argument is ignored: the field gets decimal number
     * input, and its filters are replaced by a single DecimalInputFilter. Otherwise only the input
     * type changes and the existing filters stay.
     */
    fun setInputTypeWithLimit(inputType: Int, limiting: Boolean = false) {
        with(binding.title) {
            if(limiting) {
                setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                val decimalInputFilter = DecimalInputFilter(5, 2)
                setFilters(arrayOf(decimalInputFilter))
            } else {
                setInputType(inputType)
            }
        }
    }

    /**
     * Makes the edit field unfocusable in both touch and non-touch modes, so a tap does not move
     * focus there; touches go to the given listener.
     */
    fun disableFocusWithTouchListener(listener: OnTouchListener) {
        with(binding.title) {
            //Disabling the focus of the editText
            this.isFocusable = false
            this.isFocusableInTouchMode = false
            this.setOnTouchListener(listener)
        }
    }

    /**
     * Enables or disables only the inner edit field; alpha 0.5 dims it while it is disabled.
     */
    fun setEnable(isEnabled: Boolean) {
        with(binding.title) {
            this.isEnabled = isEnabled
            this.alpha = if (isEnabled)
                1.0f
            else
                0.5f
        }
    }

    /**
     * The label is stored as the wrapping layout's hint, while setHint below uses placeholderText,
     * so label and hint stay separate texts.
     */
    fun setLabel(label: String) {
        binding.parentLayout.hint = label
    }

    fun setSuffix(text: String) {
        with(binding.parentLayout) {
            suffixText = text
            // The suffix color is always reset to primaryTextColor, whatever color was set before.
            setSuffixTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.primaryTextColor
                    )
                )
            )
        }
    }

    fun setLabel(label: SpannableStringBuilder) {
        binding.parentLayout.hint = label
    }

    //setter method
    fun setText(label: String) {
        binding.title.setText(label)
    }

    /**
     * Reads the hint back as a plain string, so a label set through the spanned setLabel loses its
     * styling here.
     */
    fun getLabel(): String {
        return binding.parentLayout.hint.toString()
    }

    fun getText(): String {
        return binding.title.text.toString()
    }

    fun setTextColor(color: Int) {
        binding.title.setTextColor(color)
    }

    /**
     * Adds a watcher instead of replacing one, so each call stacks another; removing one needs the
     * same instance.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        binding.title.addTextChangedListener(textWatcher)
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        binding.title.removeTextChangedListener(textWatcher)
    }

    fun setDrawable(drawable: Drawable?) {
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
    }

    /**
     * This and setMaxLength each replace the whole filters array, so calling either drops a filter
     * set by the other or by setInputTypeWithLimit.
     */
    fun setFilter(inputFilter: InputFilter) {
        binding.title.filters = arrayOf(inputFilter)
    }

    fun setHint(label: String) {
        binding.parentLayout.placeholderText = label
    }

    fun setMaxLength(length: Int) {
        binding.title.filters = arrayOf(InputFilter.LengthFilter(length))
    }
}
