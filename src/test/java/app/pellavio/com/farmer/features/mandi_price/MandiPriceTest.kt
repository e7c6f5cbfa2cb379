/*
 * openMandi prepares each test the same way: English, both location permissions, a fixed device
 * location and a signed-in farmer. Only then is the mandi screen built and given time to settle.
 * The first test reads the crop's price, taps the crop and checks the market list with its dated
 * prices. The second taps a crop, finds its clickable row and checks that the row's tick image is
 * visible.
 */
package app.pellavio.com.farmer.features.mandi_price

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.pellavio.com.farmer.features.FarmRun
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.location.FusedLocationProviderClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Mandi prices: the farmer's crop's latest nearby price, then each market's prices, from the server. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class MandiPriceTest {

    @Test
    fun cropPriceThenMarketsFromTheServer() {
        val mandi = openMandi()
        assertNotNull(FarmRun.find(mandi, "₹ 2,223/quintal"))
        FarmRun.tap(mandi, "Paddy (FAQ)")
        assertNotNull(FarmRun.find(mandi, "Bazar Samiti Muzaffarpur"))
        assertNotNull(FarmRun.find(mandi, "₹ 2,303"))
        assertNotNull("the day before", FarmRun.find(mandi, "13 Dec, 2026"))
        assertNotNull("the market's price that day", FarmRun.find(mandi, "₹ 2,288"))
    }

    @Test
    fun tappedCropIsMarkedChosen() {
        val mandi = openMandi()
        FarmRun.tap(mandi, "Wheat")
        // Walks up from the crop's text until it reaches a clickable ancestor. first throws if
        // there is none, or if the text was not found.
        val row = generateSequence(FarmRun.find(mandi, "Wheat")) { it.parent as? View }.first { it.isClickable }
        // Collects a view and all its descendants depth-first, each parent before its children.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // SimpleDraweeView extends ImageView, so it is excluded to skip the crop's picture and
        // reach the plain tick image.
        val tick = all(row).first { it is ImageView && it !is SimpleDraweeView }
        assertEquals("the tapped crop is marked as chosen", View.VISIBLE, tick.visibility)
    }

    /** Ramesh, in English, near Patna with the location allowed, opens the mandi screen. */
    private fun openMandi(): CyneZaActivity {
        FarmRun.boot()
        AppPreferences(RuntimeEnvironment.getApplication()).language = "en"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Set before the screen is built, like the permissions above, so the location is there
        // when the screen first asks for it.
        FusedLocationProviderClient.setMockLocation(25.59, 85.14)
        FarmRun.signIn("9876543210")
        val mandi = Robolectric.buildActivity(CyneZaActivity::class.java).setup().get()
        FarmRun.settle()
        return mandi
    }
}
