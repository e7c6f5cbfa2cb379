package app.pellavio.com.farmer.features.order

import app.pellavio.com.farmer.features.order.views.OrderActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer
import server.awaitScreen
import server.shownTexts
import server.signIn

/** Order history (job 19): "My orders" lists the farmer's shop orders from the server with their status. */
@RunWith(RobolectricTestRunner::class)
class OrderJobTest {

    @Test
    fun myOrdersShowTheServersOrderWithItsStatus() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).authToken = FarmerServer.startShared()!!.signIn("9876543210")["access_token"].asString
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get().window.decorView
        awaitScreen { "Order delivered" in screen.shownTexts() }
        val texts = screen.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Order delivered", "₹ 520.00", "02 Dec, Muzaffarpur")))
    }
}
