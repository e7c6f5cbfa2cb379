/*
 * A header with two key/value rows, firstView and secondView, plus a "view details" label with its
 * own click listener. An injected CurrencyFormatter turns amount strings into rupee text before
 * display. The second row's initial visibility comes from an XML attribute; everything else is set
 * by callers through the setters.
 */
package app.pellavio.com.farmer.features.passbook.compound_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.pellavio.com.farmer.R
import databinding.PassbookHeaderBinding
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import javax.inject.Inject

class PassbookHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.style.textContainer
) : PassbookHeaderViewBase(context, attrs, defStyleAttr) {

    /**
     * Must be injected before any setter that formats an amount; an uninitialized lateinit access
     * throws.
     */
    @Inject
    lateinit var amountUtilities: CurrencyFormatter

    private val binding by lazy {
        PassbookHeaderBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EmiCollectorView, 0, 0).apply {
            // The attribute's integer is used directly as a View visibility value. When it is
            // absent, the second row is GONE.
            setSecondViewVisibility(
                getInt(
                    1,
                    GONE
                )
            )
            recycle()
        }
    }

    /**
     * When shouldFormat is false, the string is shown exactly as given, without currency
     * formatting.
     */
    fun setFirstViewValueFormatted(value: String, shouldFormat: Boolean = true) {
        if (shouldFormat) {
            binding.secondView.setValue(amountUtilities.formatRupeesText(value))
        } else {
            binding.secondView.setValue(value)
        }
    }

    fun setFirstViewKey(key: String) {
        binding.firstView.setKey(key)
    }

    fun setFirstViewValue(value: String) {
        // Unlike the setter above, this one always formats the value.
        binding.firstView.setValue(amountUtilities.formatRupeesText(value))
    }

    fun setSecondViewKey(key: String) {
        binding.secondView.setKey(key)
    }

    fun setSecondViewVisibility(visibility: Int) {
        binding.secondView.visibility = visibility
    }

    fun setThirdViewLabel(label: String) {
        binding.viewDetails.text = label
    }

    fun setThirdViewVisibility(visibility: Int) {
        binding.viewDetails.visibility = visibility
    }

    /**
     * Only the details label receives this listener; the key/value rows do not.
     */
    fun setViewDetailsOnClickListener(clickListener: OnClickListener) {
        binding.viewDetails.setOnClickListener(clickListener)
    }

}
