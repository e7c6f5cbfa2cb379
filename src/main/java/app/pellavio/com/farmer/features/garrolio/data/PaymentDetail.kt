/*
 * Amounts and coupon name for an order's payment summary, all held as strings.
 */
package app.pellavio.com.farmer.features.garrolio.data

data class PaymentDetail(
    var subTotal: String,
    var discount: String,
    var shipping: String,
    var payableAmount: String,
    var couponDiscount: String,
    var couponName: String
)
