package app.pellavio.com.farmer.features.crop_insurance.views

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.signIn

/** Crop insurance (job 28): from the landing screen, "My policies" lists the farmer's policy from the server with its status. */
@RunWith(RobolectricTestRunner::class)
class SelbeNiaActivityTest {

    @Test
    fun myPoliciesListsTheFarmersPolicy() {
        val server = FarmerServer.startShared()!!
        AppPreferences(RuntimeEnvironment.getApplication()).authToken = server.signIn("9876543210")["access_token"].asString
        val activity = Robolectric.buildActivity(SelbeNiaActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.myPolicies).performClick()
        val end = System.currentTimeMillis() + 5000
        while (!texts(activity.window.decorView).contains("ENR-2026-0001") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Active policies", "ACTIVE POLICY", "ENR-2026-0001", "From 15/11/2026 to 30/04/2027")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
