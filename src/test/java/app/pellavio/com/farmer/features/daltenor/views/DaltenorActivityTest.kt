package app.pellavio.com.farmer.features.daltenor.views

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.signInThroughApp

/** Membership programme (job 21): the plan's benefits and service shortcuts come from the server's GraphQL; the centre shortcut opens the centres. */
@RunWith(RobolectricTestRunner::class)
class DaltenorActivityTest {

    @Test
    fun planBenefitsAndServicesAreShown() {
        val server = FarmerServer.startShared()!!
        server.signInThroughApp("9876543210")
        val activity = Robolectric.buildActivity(DaltenorActivity::class.java).setup().get()
        val services = activity.findViewById<RecyclerView>(R.id.recycler_services)
        val end = System.currentTimeMillis() + 5000
        while (services.childCount < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertEquals(listOf("मिट्टी जांच", "फसल बेचें", "नज़दीकी केंद्र"), texts(services))
        assertEquals(listOf("फसल बीमा"), texts(activity.findViewById(R.id.recycler_benefits)))

        services.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(MelvaLioActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
