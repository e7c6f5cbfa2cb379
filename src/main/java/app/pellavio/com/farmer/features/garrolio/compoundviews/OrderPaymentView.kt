/*
 * Compound view that renders an order's price breakdown: a struck-through subtotal, an optional
 * coupon row, shipping, the payable total and a savings line. bind fills every row from string
 * amounts and then lets updateSavings decide whether savings show. setSubTotal is a lighter path
 * that hides the payment group and the coupon row and fills only the payable row. Some amounts go
 * through toFloat, so a non-numeric subtotal, discount or non-empty coupon discount throws
 * NumberFormatException.
 */
package app.pellavio.com.farmer.features.garrolio.compoundviews

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import databinding.OrderPaymentDetailsBinding
import app.text.format.TextSpanUtils.formatDecimal
import extensions.isFalseValue
import extensions.hide
import extensions.show
import java.text.MessageFormat

class OrderPaymentView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        OrderPaymentDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Builds "old  new" text: the subtotal coloured neutral_40 and struck through, two spaces,
     * then subtotal minus discount to two decimals. For example, subTotal "500" and discount "50"
     * give rs_x of 500 struck, then rs_x of 450.00.
     */
    private fun buildStrikePrice(subTotal: String, discount: String): SpannableStringBuilder {
        val subTotalValue = subTotal.toFloat()
        val discountValue = discount.toFloat()

        val spannableStringBuilder = SpannableStringBuilder()
        val deletedPrice =
            SpannableString(context.getString(R.string.rs_x, subTotal))
        val newPrice =
            SpannableString(context.getString(R.string.rs_x, String.format("%.2f", subTotalValue - discountValue)))
        //set deleted price color
        val color = ContextCompat.getColor(context, R.color.neutral_40)
        deletedPrice.setSpan(ForegroundColorSpan(color), 0, deletedPrice.length, 0)
        //Strike through the deleted price
        deletedPrice.setSpan(StrikethroughSpan(), 0, deletedPrice.length, 0)
        //putting both the charectersequence inside spannableStringBuilder
        spannableStringBuilder.append(deletedPrice)
            .append("  ")
            .append(newPrice)

        return spannableStringBuilder
    }

    private fun updateSavings(
        binding: OrderPaymentDetailsBinding,
        discount: String,
        couponDiscount: String,
    ) {
        // The savings line is hidden when discount is a false value or exactly "0.0", the toString
        // of 0f. Strings such as "0" or "0.00" pass this check and show a saved total.
        if (discount.isFalseValue() || discount == 0.0f.toString()) {
            binding.amountSavedText.visibility = View.GONE
            return
        }
        binding.amountSavedText.visibility = View.VISIBLE
        // Unparseable values count as 0. For example, discount "40" and coupon "10" show
        // formatDecimal(50.0). A coupon discount alone never shows savings, because the early
        // return above depends only on discount.
        val d = discount.toFloatOrNull() ?: 0f
        val cd = couponDiscount.toFloatOrNull() ?: 0f
        val total = d + cd
        binding.amountSavedText.text = MessageFormat.format(
            context.getString(R.string.amount_saved_on_order),
            formatDecimal(total)
        )
    }

    fun bind(
        subTotal: String, // subtotal
        discount: String, // discount
        shipping: String,
        payableAmount: String, // payableAmount
        couponDiscount: String,
        couponCode: String,
    ) {
        binding.apply {
            subTotalLayout.setSpannedTextInValue(
                buildStrikePrice(subTotal, discount)
            )
            subTotalLayout.applyStrikeThrough()
            // Only an empty coupon discount hides the row. Any other value must parse as a float
            // for the value text below.
            if (couponDiscount.isEmpty()) {
                couponLayout.hide()
            } else {
                couponLayout.show()
                couponLayout.also {
                    // With an empty coupon code, the row keeps whatever key the layout already
                    // has.
                    if (couponCode.isNotEmpty()) it.setKey("${it.context.getString(R.string.coupon_discount)} [$couponCode]")
                    it.setValue("- ${it.context.getString(R.string.rs_x, String.format("%.2f", couponDiscount.toFloat()))}")
                    it.applyStrikeThrough()
                    it.setValueColor(ContextCompat.getColor(it.context, R.color.primary_80))
                }
            }
            shippingLayout.also {
                it.setValue(
                    it.context.getString(
                        R.string.rs_x,
                        formatDecimal(shipping)
                    )
                )
                it.applyStrikeThrough()
            }
            payableLayout.also {
                it.setValue(it.context.getString(R.string.rs_x, formatDecimal(payableAmount)))
                it.setTitleStyle(Typeface.DEFAULT_BOLD)
                it.applyStrikeThrough()
            }
        }
        updateSavings(binding, discount, couponDiscount)
    }

    /**
     * Unlike bind, this sets no strike-through or savings text. It writes rs, a space and the
     * formatted subtotal into the payable row, so the result reads as the order total.
     */
    fun setSubTotal(subTotal: String) {
        binding.apply {
            paymentGroup.visibility = View.GONE
            couponLayout.hide()
            payableLayout.also {
                val text = MessageFormat.format("{0} {1}", it.context.getString(R.string.rs), formatDecimal(subTotal))
                it.setValue(text)
                it.setTitleStyle(Typeface.DEFAULT_BOLD)
            }
        }
    }
}
