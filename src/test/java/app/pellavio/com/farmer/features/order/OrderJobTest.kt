/*
 * Robolectric tests of the order history, run against the shared FarmerServer. The first test
 * opens OrderActivity signed in and reads every visible text through the window's decor view. The
 * second inserts a point-of-sale Notification row into Room and taps it in the bell's list. It
 * checks the intent that tap starts, then builds OrderActivity from that very intent so its
 * fragment_tag extra takes effect, and opens the listed order's details.
 */
package app.pellavio.com.farmer.features.order

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.database.AppDatabase
import app.pellavio.com.farmer.features.notification.views.NotificationActivity
import app.pellavio.com.farmer.features.withText
import app.pellavio.com.farmer.features.notification.data.Notification
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.order.views.OrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.shownTexts
import server.shownViews
import server.openAppAs
import server.openScreenAs
import java.util.concurrent.Executors

/** Order history: "My orders" lists the farmer's shop orders from the server with their status. */
@RunWith(RobolectricTestRunner::class)
class OrderJobTest {

    @Test
    fun myOrdersShowTheServersOrderWithItsStatus() {
        // The whole decor view is read, so the texts from fragments inside the activity are
        // included.
        val screen = FarmerServer.startShared()!!.openScreenAs("9876543210", OrderActivity::class.java, language = "").window.decorView
        idleUntil(5000) { "Order delivered" in screen.shownTexts() }
        val texts = screen.shownTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Order delivered", "₹ 520.00", "02 Dec, Muzaffarpur")))
    }

    /** A point-of-sale order's notification, tapped in the bell's list, opens the point-of-sale orders. */
    @Test
    fun pointOfSaleOrderOpensWithItsProductsAndCentre() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876543210", "")
        // The last argument, "POS_ORDER_DETAILS", is the notification type. The target and
        // fragment_tag asserted below are what a tap on this type is expected to produce.
        val push = Notification("pos-1", "2026-12-06 09:30:00", "Order placed", "Kisan Kendra Musahari", 1, "POS_ORDER_DETAILS")
        // Runs the insert off the main thread and waits with get() until the row is stored, before
        // the bell's list is built.
        Executors.newSingleThreadExecutor().submit { AppDatabase.getDatabase(app).notificationDao.insertNotification(push) }.get()
        val bell = Robolectric.buildActivity(NotificationActivity::class.java).setup().get().window.decorView
        idleUntil(5000) { "Order placed" in bell.shownTexts() }
        // Climbs from the title's TextView through its parents to the first view with a click
        // listener, since the row's listener may sit on an ancestor. first() throws if no ancestor
        // has one.
        generateSequence(bell.withText("Order placed")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Consumes the intent that the row's tap started.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, opened.component?.className)
        assertEquals("POSOrderListFragment", opened.getStringExtra("fragment_tag"))
        val screen = Robolectric.buildActivity(OrderActivity::class.java, opened).setup().get().window.decorView
        idleUntil(5000) { "₹ 710.00" in screen.shownTexts() }
        assertTrue(screen.shownTexts().toString(), screen.shownTexts().containsAll(listOf("Kisan Kendra Musahari", "06-12-2026")))

        // Tapping the order row should replace the list with the order's details. So the wait
        // holds until no order_layout is shown any more and a product name has appeared.
        screen.shownViews().first { it.id == R.id.order_layout }.performClick()
        idleUntil(5000) { screen.shownViews().none { it.id == R.id.order_layout } && screen.shownTexts().any { "IFFCO Nano Urea" in it } }
        val texts = screen.shownTexts()
        assertTrue(texts.toString(), texts.any { "IFFCO Nano Urea" in it } && texts.any { "Saaf" in it } && texts.any { "710" in it })
    }
}
