/*
 * Shows the cart's payment summary by passing each amount and the coupon name from the feed item's
 * payment detail to the payment view.
 */
package app.garrolio.viewholders

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.features.garrolio.data.GarroLioCartFeedItem
import databinding.PaymentBinding

class PaymentViewHolder(private val binding: PaymentBinding) : BaseViewHolder<GarroLioCartFeedItem>(binding.root) {

    override fun bindData(item: GarroLioCartFeedItem?) {
        item ?: return
        // With no payment detail nothing is bound, and the view keeps its previous values.
        item.paymentDetail?.let {
            binding.paymentView.bind(
                subTotal = it.subTotal,
                couponDiscount = it.couponDiscount,
                shipping = it.shipping,
                payableAmount = it.payableAmount,
                discount = it.discount,
                couponCode = it.couponName
            )
        }
    }
}
