/*
 * Binds a cart feed item's coupon through the layout's data-binding variable and routes coupon
 * title and description taps to the click listener.
 */
package app.garrolio.viewholders

import app.pellavio.com.farmer.features.garrolio.data.GarroLioCartFeedItem
import app.farmer.viewholders.BaseViewHolder
import databinding.CartCouponBinding

class CartActionsViewHolder(
    private val binding: CartCouponBinding
) : BaseViewHolder<GarroLioCartFeedItem>(binding.root) {

    override fun bindData(data: GarroLioCartFeedItem?) {
        // Null data binds a null coupon, and the listeners are still attached.
        binding.coupon = data?.coupon
        binding.run {
            couponTitle.setOnClickListener(clickListener)
            couponDescription.setOnClickListener(clickListener)
        }
    }
}
