/*
 * Robolectric tests for the crop insurance screens against the shared local FarmerServer, each
 * signed in as the same farmer. The first test sets the auth token in AppPreferences itself and
 * polls the main looper by hand. The other two sign in through openAppAs and wait with idleUntil.
 * Together they check the policy list and its status, a claim's amount, and the download of the
 * policy PDF. Expected values come from the server: the enrollment number and dates as literals,
 * and the PDF link read from the server's policies collection. The private texts helper gathers
 * every TextView's text under a view, hidden ones included.
 */
package app.pellavio.com.farmer.features.crop_insurance.views

import android.Manifest
import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import app.pellavio.com.farmer.utilities.AppPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FarmerServer
import server.openAppAs
import server.signIn

/** Crop insurance: from the landing screen, "My policies" lists the farmer's policy from the server with its status. */
@RunWith(RobolectricTestRunner::class)
class SelbeNiaActivityTest {

    @Test
    fun myPoliciesListsTheFarmersPolicy() {
        val server = FarmerServer.startShared()!!
        // The token from the server's sign-in response is stored before the activity is built, so
        // it is in place when the screen starts.
        AppPreferences(RuntimeEnvironment.getApplication()).authToken = server.signIn("9876543210")["access_token"].asString
        val activity = Robolectric.buildActivity(SelbeNiaActivity::class.java).setup().get()
        // Idling the main looper runs the work the screen posted while starting, before the test
        // taps myPolicies.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.myPolicies).performClick()
        // The loop allows up to 5 s of wall time: each round advances the main looper by 50 ms and
        // sleeps 50 ms, so server replies handled off the main thread can land.
        val end = System.currentTimeMillis() + 5000
        while (!texts(activity.window.decorView).contains("ENR-2026-0001") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // These strings are matched exactly, including the dates as the screen formats them.
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Active policies", "ACTIVE POLICY", "ENR-2026-0001", "From 15/11/2026 to 30/04/2027")))
    }

    /** Crop insurance, a claim: from "My claim" the farmer opens his policy's claim and sees the amount the server holds for it. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aClaimShowsItsAmountFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876543210")
        val activity = Robolectric.buildActivity(SelbeNiaActivity::class.java).setup().get()
        // Without a timeout argument, idleUntil here only waits until the myClaim view exists.
        idleUntil { activity.findViewById<View>(R.id.myClaim) != null }
        activity.findViewById<View>(R.id.myClaim).performClick()
        idleUntil(5000) { activity.findViewById<View>(R.id.checkDetails)?.isShown == true }
        activity.findViewById<View>(R.id.checkDetails).performClick()
        // The amount starts with the app's own currency string, so the check follows whatever
        // R.string.rs holds.
        val amount = activity.getString(R.string.rs) + " 1500"
        idleUntil(5000) { activity.shows(amount) }
        assertTrue(activity.texts(), activity.shows(amount))
    }

    /** Crop insurance, the policy document: the policy's detail downloads the PDF the server links for it. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun policyDocumentIsDownloadedFromTheServersLink() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        server.openAppAs(app, "9876543210")
        // Storage permission is granted before the download button is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(SelbeNiaActivity::class.java).setup().get()
        idleUntil { activity.findViewById<View>(R.id.myPolicies) != null }
        activity.findViewById<View>(R.id.myPolicies).performClick()
        idleUntil(5000) { activity.findViewById<View>(R.id.checkDetails)?.isShown == true }
        activity.findViewById<View>(R.id.checkDetails).performClick()
        idleUntil(3000) { activity.findViewById<View>(R.id.btn_download)?.isShown == true }
        activity.findViewById<View>(R.id.btn_download).performClick()
        idleUntil(1000)
        // Robolectric's download manager shadow records each enqueued request.
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The expected link is read from the first stored policy's JSON, at the same path the
        // detail screen shows it from.
        val link = server.coll("policies").first()["policy_order_details"].asJsonArray[0].asJsonObject
            .getAsJsonObject("group_insurance_product")["pdf_hosted_link"].asString
        // Exactly one download must have been enqueued.
        assertEquals(1, downloads.requestCount)
        // Ids 0 and 1 are both tried and the missing one is dropped; single() then requires
        // exactly one request, and its URI must equal the server's link.
        assertEquals(link, (0L..1L).mapNotNull { downloads.getRequest(it) }.single().let { shadowOf(it).uri.toString() })
        // the server holds the document it links
        assertEquals("application/pdf", okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(link).build()).execute()
            .use { it.header("Content-Type") })
    }

    /**
     * TextViews, buttons included, give their own text, ViewGroups give their children's texts in
     * order, and other views give none. Visibility is not checked, so hidden texts count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
