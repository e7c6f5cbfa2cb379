/*
 * Binds each coupon row and fills in its expiry line from the coupon's expiry date. The
 * adapter-wide flag showExpiry is read on every bind, so changing it affects only the rows bound
 * after the change.
 */
package coupons

import app.network.BaseBindingAdapter
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.utilities.DateUtils
import databinding.CouponBinding

class CouponAdapter : BaseBindingAdapter<CouponBinding, Coupon>() {
    override fun bind(holder: BindingViewHolder, item: Coupon, position: Int) {
        with(holder.binding) {
            coupon = item
            // The binding's enabled value comes from the adapter-wide flag, not from the coupon.
            enabled = showExpiry
            // A null expiry date is passed on as an empty string instead of being skipped.
            expiryDateText.text =
                root.context.getString(R.string.coupon_expiry, formatExpiry(item.expiryDate ?: ""))
        }
    }

    /**
     * Converts the expiry date from the "yyyy-MM-dd HH:mm:ss" pattern to "dd MMM yyyy". If the
     * conversion throws, the stack trace is printed and an empty string is returned.
     */
    private fun formatExpiry(date: String): String {
        return try {
            DateUtils.reformatDate(
                date,
                "yyyy-MM-dd HH:mm:ss",
                "dd MMM yyyy"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    var showExpiry = true
    override val layoutId: Int = R.layout.template_coupon
}
