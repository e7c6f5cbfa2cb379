package app.pellavio.com.farmer.features.garrolio

import android.Manifest
import android.content.Intent
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.SplashScreenActivity
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FarmerServer
import server.awaitScreen
import server.shownTexts
import server.shownViews
import server.signIn

/**
 * The shop (job 17) as a signed-in farmer uses it after the splash's start-up steps: the home lists
 * the server's products near the user, one goes into the cart, "Place order" asks for a delivery
 * address, the chosen one is used and the new order comes back in the orders list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShopJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun productFromTheHomeIsOrderedToTheChosenAddress() {
        val server = FarmerServer.startShared()!!
        AppPreferences(app).apply {
            authToken = server.signIn("9876543210")["access_token"].asString
            setOnboardingComplete(true)
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        awaitScreen { shadowOf(app).peekNextStartedActivity() != null }

        val root = Robolectric.buildActivity(GarrolioActivity::class.java,
            Intent(app, GarrolioActivity::class.java).putExtra("fragment_tag", "GarrolioHomeFragment")).setup().get().window.decorView
        fun shown() = root.shownViews()
        fun texts() = root.shownTexts()
        fun tap(id: Int, until: () -> Boolean) {
            shown().first { it.id == id }.performClick()
            awaitScreen(until)
        }
        awaitScreen { "Tilt (Propiconazole 25% EC)" in texts() }
        assertTrue(texts().contains("Tilt (Propiconazole 25% EC)"))

        tap(R.id.addToCart) { shown().any { it.id == R.id.buyNow } }
        tap(R.id.buyNow) { shown().any { it.id == R.id.placeOrder } }
        tap(R.id.placeOrder) { shown().any { it.id == R.id.saveAddress } } // no address chosen yet: the addresses open
        assertTrue(texts().contains("Ramesh Kumar"))
        tap(R.id.saveAddress) { shown().any { it.id == R.id.placeOrder } }
        tap(R.id.placeOrder) { "Pending" in texts() }

        val orders = texts()
        assertTrue(orders.toString(), orders.contains("Pending") && orders.contains("₹ 480.00"))
    }
}
