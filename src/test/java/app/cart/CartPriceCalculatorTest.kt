/*
 * Pins the numbers CartPriceCalculator derives from the cart items, the vendor's shipping charge
 * and a coupon, and the totals it writes into an order JSON.
 */
package app.cart

import app.pellavio.com.farmer.features.coupons.data.Coupon
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.Garrolio
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class CartPriceCalculatorTest {

    /**
     * The same price is passed for both price arguments; a null discount stands for an item with
     * none.
     */
    private fun item(id: Long, price: Float, discount: Float?, quantity: Int) =
        Cart(id, "1 L", null, quantity, discount, price, price, "Product $id", null, null, 1, id)

    @Test
    fun totalTakesDiscountsShippingAndCoupon() {
        val garrolio = Gson().fromJson(
            """{"vendor_details":[{"id":1,"shipping_charges":"40"}]}""", Garrolio::class.java
        )
        val coupon = Gson().fromJson("""{"couponCode":"KISAN30","discount":"30"}""", Coupon::class.java)
        val calculator = CartPriceCalculator()

        calculator.calculate(garrolio, listOf(item(101, 120f, 20f, 2), item(202, 50f, null, 1)), coupon)

        // The price is the sum before discounts: 120 × 2 + 50 × 1 = 290.
        assertEquals("290.0", calculator.getPrice())
        // Item 101's discount of 20 counts per unit, 20 × 2 = 40, and the item with a null
        // discount adds nothing.
        assertEquals("40.0", calculator.getDiscount())
        // The fee is the vendor's shipping_charges string as given, without a decimal.
        assertEquals("40", calculator.getDeliveryFee())
        // 200 + 50 for the goods, 40 shipping, 30 off with the coupon
        assertEquals("260.0", calculator.getTotalPrice())
        val order = calculator.addOrderDetailsToJson(JsonObject(), "cart-1", listOf(item(101, 120f, 20f, 2)))
        // The order carries the total from calculate (260), not a total of the single item passed
        // here.
        assertEquals(260f, order["total_price"].asFloat)
        assertEquals("KISAN30", order["coupon"].asJsonObject["code"].asString)
    }
}
