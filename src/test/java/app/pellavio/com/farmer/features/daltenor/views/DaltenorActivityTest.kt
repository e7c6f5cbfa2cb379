package app.pellavio.com.farmer.features.daltenor.views

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.UserCropsTabFragment
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioActivity
import app.pellavio.com.farmer.features.idleUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.FarmerServer
import server.openAppAs

/**
 * Membership programme: the welcome pop-up, offered by the crops feed's plan banner, opens
 * it; the plan's benefits and service shortcuts come from the server's GraphQL; the centre
 * shortcut opens the centres.
 */
@RunWith(RobolectricTestRunner::class)
class DaltenorActivityTest {

    @Test
    fun popUpOpensThePlanWithItsBenefitsAndServices() {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        server.openAppAs(app, "9876543210")
        // Home asks for the saved location twice (the screen and its crops tab). Each answer comes
        // 300 ms later from another thread and, with location permission not granted, rebuilds the
        // crop pages: a page that has already shown the pop-up is dropped, and its button then opens
        // nothing. Frames wait from home's start until both answers are in, so the crop pages are
        // laid out once, after them, as when the feed comes later than the location.
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(10000) { home.supportFragmentManager.fragments.any { it is UserCropsTabFragment && it.view != null } }
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(false)
        idleUntil(10000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnBenefits) != null }
        val popUp = ShadowDialog.getLatestDialog()
        assertNotNull("no welcome pop-up", popUp?.findViewById<View>(R.id.btnBenefits))
        while (shadowOf(app).nextStartedActivity != null) Unit
        popUp.findViewById<View>(R.id.btnBenefits).performClick()
        idleUntil(2000) { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DaltenorActivity::class.java.name, opened.component?.className)

        val activity = Robolectric.buildActivity(DaltenorActivity::class.java, opened).setup().get()
        val services = activity.findViewById<RecyclerView>(R.id.recycler_services)
        idleUntil(5000) { services.childCount >= 3 }
        assertEquals(listOf("मिट्टी जांच", "फसल बेचें", "नज़दीकी केंद्र"), texts(services))
        assertEquals(listOf("फसल बीमा"), texts(activity.findViewById(R.id.recycler_benefits)))

        services.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(MelvaLioActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
