package app.pellavio.com.farmer.features.order

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.order.views.OrderActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.FarmerServer
import server.shownTexts
import server.shownViews
import server.openScreenAs

/** Order history (job 19): "My orders" lists the farmer's shop orders from the server with their status. */
@RunWith(RobolectricTestRunner::class)
class OrderJobTest {

    @Test
    fun myOrdersShowTheServersOrderWithItsStatus() {
        val screen = FarmerServer.startShared()!!.openScreenAs("9876543210", OrderActivity::class.java, language = "").window.decorView
        idleUntil(5000) { "Order delivered" in screen.shownTexts() }
        val texts = screen.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Order delivered", "₹ 520.00", "02 Dec, Muzaffarpur")))
    }

    @Test
    fun pointOfSaleOrderOpensWithItsProductsAndCentre() {
        val screen = FarmerServer.startShared()!!.openScreenAs("9876543210", OrderActivity::class.java, "POSOrderListFragment", "").window.decorView
        idleUntil(5000) { "₹ 710.00" in screen.shownTexts() }
        assertTrue(screen.shownTexts().toString(), screen.shownTexts().containsAll(listOf("Kisan Kendra Musahari", "06-12-2026")))

        screen.shownViews().first { it.id == R.id.order_layout }.performClick()
        idleUntil(5000) { screen.shownViews().none { it.id == R.id.order_layout } && screen.shownTexts().any { "IFFCO Nano Urea" in it } }
        val texts = screen.shownTexts()
        assertTrue(texts.toString(), texts.any { "IFFCO Nano Urea" in it } && texts.any { "Saaf" in it } && texts.any { "710" in it })
    }
}
