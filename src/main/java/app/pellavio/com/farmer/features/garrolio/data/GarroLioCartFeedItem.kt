/*
 * Describes one row of the cart screen; the view type picks its holder, while the mutable address,
 * product list, payment detail and coupon fill it.
 */
package app.pellavio.com.farmer.features.garrolio.data

import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress

data class GarroLioCartFeedItem(
    val viewType: ViewHolderTypes.ViewType,
    var deliveryAddress: DeliveryAddress? = null,
    var cartProductList: ArrayList<Cart> = ArrayList(),
    var paymentDetail: PaymentDetail? = null,
    var coupon: Coupon? = null
)
