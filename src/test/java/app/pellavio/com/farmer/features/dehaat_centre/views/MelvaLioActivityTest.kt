/*
 * Opens the nearby-centres screen twice against the shared server: first plainly, then with the
 * membership flag. Location permissions are granted and a mock position is set before the first
 * activity is built, so the screen's location request has that point. The rows are then searched
 * for the centre's name and its distance. The texts helper returns every TextView's text, blank
 * ones included, so assertions use contains, any or startsWith rather than exact lists.
 */
package app.pellavio.com.farmer.features.dehaat_centre.views

import android.Manifest
import android.content.Intent
import app.pellavio.com.farmer.features.idleUntil
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import com.google.android.gms.location.FusedLocationProviderClient
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer

/** Nearby centres: the server's centres near the phone's position, nearest first (also as the membership page asks them); a tap calls one. */
@RunWith(RobolectricTestRunner::class)
class MelvaLioActivityTest {

    @Test
    fun nearestCentreComesFirstAndIsCalled() {
        FarmerServer.startShared()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        FusedLocationProviderClient.setMockLocation(26.2, 85.3)
        val activity = Robolectric.buildActivity(MelvaLioActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Polls for at most 5 seconds of real time. Each round runs main-looper tasks due within
        // 50 ms of virtual time, then sleeps 50 ms so the server reply from another thread can
        // arrive. If no row appears in time, getChildAt(0) is null and the next texts call fails.
        val end = System.currentTimeMillis() + 5000
        while (list.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val nearest = list.getChildAt(0)
        assertTrue(texts(nearest).contains("Kisan Kendra Kanti"))
        // A distance text starting "0.0" means the shown distance rounds below 0.1 for the mock
        // position.
        assertTrue(texts(nearest).any { it.startsWith("0.0") })

        // Tapping the row's mobile number starts a dial intent whose data is the centre's number
        // as a tel: URI.
        nearest.findViewById<View>(R.id.mobileNo).performClick()
        assertEquals("tel:9800000103", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())

        // the membership page's centre card opens the centres by the farmer's code
        val member = Robolectric.buildActivity(MelvaLioActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MelvaLioActivity::class.java).putExtra("is_daltenor", true)).setup().get()
        val centres = member.findViewById<RecyclerView>(R.id.recyclerView)
        // Here the shared idleUntil helper does the waiting instead of the hand-written loop
        // above.
        idleUntil(5000) { centres.childCount > 0 }
        assertTrue(texts(centres.getChildAt(0)).contains("Kisan Kendra Kanti"))
    }

    /**
     * Depth first, in child order; views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
