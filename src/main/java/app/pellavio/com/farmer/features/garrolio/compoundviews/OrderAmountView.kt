/*
 * Compound view that shows a single order amount. setAmount runs the raw string through
 * formatDecimal and then the currency formatter's rupee text, and writes the result into the
 * layout's amount label.
 */
package app.pellavio.com.farmer.features.garrolio.compoundviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import databinding.OrderAmountBinding
import app.text.format.TextSpanUtils.formatDecimal

class OrderAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by lazy {
        OrderAmountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val priceFormatter = CurrencyFormatter(context.applicationContext)

    fun setAmount(s: String?) {
        // A null amount leaves the label unchanged rather than clearing it, and the lazy binding
        // is not inflated on that call.
        s?.let {
            binding.orderAmount.text = priceFormatter.formatRupeesText(formatDecimal(s))
        }
    }
}
