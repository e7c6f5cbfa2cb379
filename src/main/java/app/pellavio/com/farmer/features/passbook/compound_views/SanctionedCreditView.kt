/*
 * Displays a sanctioned credit summary made of three key/value rows (limit, rate and lender) plus
 * a view-application button. Row labels are set at construction, and values are formatted through
 * an injected currency formatter before they reach the row views. Injection must therefore finish
 * before any value setter is called, while the label setters, bolding and tint do not need it.
 */
package app.pellavio.com.farmer.features.passbook.compound_views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import databinding.SanctionedCreditBinding
import extensions.hide
import javax.inject.Inject

class SanctionedCreditView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.style.textContainer
) : SanctionedCreditViewBase(context, attributeSet, defStyle) {

    /**
     * Late-initialised by injection, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var amountUtilities: CurrencyFormatter

    private val binding: SanctionedCreditBinding by lazy {
        SanctionedCreditBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.creditLimit.setKey(context.getString(R.string.sanctioned_limit))
        binding.interestRate.setKey(context.getString(R.string.approved_rate))
        binding.lender.setKey(context.getString(R.string.lender))
    }

    /**
     * The flag picks rupee formatting of the text; otherwise the text is formatted as a monthly
     * rate using the row's context.
     */
    fun setInterestRate(rate: String, isCurrencyType: Boolean = false) {
        binding.interestRate.setValue(
            if(isCurrencyType) amountUtilities.formatRupeesText(rate) else amountUtilities.formatMonthlyRate(rate, binding.interestRate.context)
        )
    }

    /**
     * Lender text is shown verbatim unless the flag asks for rupee formatting.
     */
    fun setLender(lender: String, isCurrencyType: Boolean = false) {
        binding.lender.setValue(
            if(isCurrencyType) amountUtilities.formatRupeesText(lender) else lender
        )
    }

    fun setBackgroundTint(color: Int) {
        // Zero is treated as no tint. Wrap plus mutate gives this background its own drawable
        // state, so the tint does not spread to other users of the same drawable.
        if(color != 0) DrawableCompat.setTint(
            DrawableCompat.wrap(binding.creditLayout.background).mutate(), color
        )
    }

    // applyStrikeThrough sets the bold flag on the row's value.
    fun boldCredit() { binding.creditLimit.applyStrikeThrough() }
    fun boldInterestRate() { binding.interestRate.applyStrikeThrough() }
    fun boldLender() { binding.lender.applyStrikeThrough() }
    /** Bolds the primary action, the view-application button. */
    fun boldPrimary() { binding.viewApplicationButton.setTypeface(binding.viewApplicationButton.typeface, Typeface.BOLD) }
    fun hideViewApplicationButton() { binding.viewApplicationButton.hide() }

    fun setCreditLimit(limit: String) { binding.creditLimit.setValue(amountUtilities.formatRupeesText(limit)) }
    fun setCreditLimitKey(value: String) { binding.creditLimit.setKey(value) }
    fun setInterestRateKey(value: String) { binding.interestRate.setKey(value) }
    fun setLenderKey(lender: String) { binding.lender.setKey(lender) }
    fun setViewDetailsOnClickListener(clickListener: View.OnClickListener) { binding.viewApplicationButton.setOnClickListener(clickListener) }

}
