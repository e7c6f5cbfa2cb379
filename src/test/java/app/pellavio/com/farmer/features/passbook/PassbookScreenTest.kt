package app.pellavio.com.farmer.features.passbook

import android.app.Activity
import android.os.Looper
import app.pellavio.com.farmer.features.passbook.views.PassbookActivity
import app.pellavio.com.farmer.features.passbook.views.PassbookOrderFragment
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.features.shownTexts
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.compound_views.CustomInputField
import app.pellavio.com.farmer.features.passbook.data.Transaction
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.signIn

/** The passbook screen, opened as from the drawer by a signed-in farmer, shows his credit from the server (jobs 31, 32). */
@RunWith(RobolectricTestRunner::class)
class PassbookScreenTest {

    private fun openAs(phone: String, waitFor: String): List<String> = shownTexts(open(phone, waitFor).window.decorView)

    private fun open(phone: String, waitFor: String): Activity {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).authToken = server.signIn(phone)["access_token"].asString
        val activity: Activity = Robolectric.buildActivity(PassbookActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 6000
        var texts = emptyList<String>()
        while (waitFor !in texts && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            texts = shownTexts(activity.window.decorView)
        }
        return activity
    }

    /** The view of the screen on top (fragments are added over each other) or of the open sheet [tag]. */
    private fun Activity.top(tag: String? = null): View = (this as FragmentActivity).supportFragmentManager
        .let { fm -> tag?.let { fm.findFragmentByTag(it) } ?: fm.fragments.last { it.view != null } }.requireView()

    private fun Activity.click(id: Int, tag: String? = null) = top(tag).findViewById<View>(id).performClick()

    @Test
    fun farmerSeesHisPurchaseAndRepaymentTotalsAndFiltersRepaymentsByDate() {
        val a = open("9876543210", "₹ 38440.0")
        a.click(R.id.btnViewPassbook)
        idleUntil { a.top().findViewById<View>(R.id.viewAll) != null }
        a.click(R.id.viewAll)
        idleUntil { a.shows("₹ 11560.0") }
        assertTrue(a.texts(), a.shows("Total purchase") && a.shows("₹ 11560.0") && a.shows("₹ 2000.0"))
        a.top().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        a.click(R.id.filter)
        idleUntil(500)
        a.click(R.id.customDate, "passbook_filter")
        a.click(R.id.applyFilters, "passbook_filter")
        assertEquals("Please enter start end date", ShadowToast.getTextOfLatestToast())
        a.click(R.id.last12Months, "passbook_filter")
        a.click(R.id.applyFilters, "passbook_filter")
        idleUntil { a.shows("Showing results of Last 12 months") }
        assertTrue(a.texts(), a.shows("Showing results of Last 12 months") && a.texts().contains("2000"))
    }

    @Test
    fun farmerFollowsHisApplicationToItsFormStatus() {
        val a = open("9876500003", "Your application is sent for approval")
        a.top().findViewById<View>(R.id.esignStatus).findViewById<View>(R.id.viewForm).performClick()
        idleUntil { a.shows("100.0%") }
        assertTrue(a.texts(), a.shows("Registered mobile number: 9876500003") && a.shows("100.0%") && a.shows("60.0%"))
    }

    @Test
    fun farmerWithoutAnApplicationSeesTheCreditCentres() {
        val a = open("9876500001", "Kisan Kendra Musahari")
        assertTrue(a.texts(), a.shows("Kisan Kendra Musahari") && a.shows("Kisan Kendra Pindra") && !a.shows("Kisan Kendra Kanti"))
    }

    @Test
    fun groupLeaderSeesHisFarmersAndTheirDues() {
        val a = open("9876500002", "Group due date 05/Jan/2027")
        a.click(R.id.viewFarmerList)
        idleUntil { a.shows("Sunita Devi") }
        assertTrue(a.texts(), a.shows("Sunita Devi") && a.texts().contains("1850") && a.texts().contains("2500"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun groupLeaderCollectsFromAFarmerAndSeesItInTheTransactions() {
        val a = open("9876500002", "Group due date 05/Jan/2027")
        a.click(R.id.collectCash)
        idleUntil { a.shows("Sunita Devi") }
        a.click(R.id.collect)
        idleUntil(500)
        a.click(R.id.sendOTP)
        assertEquals("Enter the payment amount", ShadowToast.getTextOfLatestToast())
        a.top().findViewById<EditText>(R.id.amount).setText("730")
        a.click(R.id.sendOTP)
        idleUntil { a.top().findViewById<View>(R.id.done) != null }
        assertTrue(a.texts(), a.texts().contains("Sunita Devi"))
        // the passbook opened again: the group's past collections
        val b = open("9876500002", "Group due date 05/Jan/2027")
        b.click(R.id.historicalCollectionText)
        idleUntil { shownTexts(b.top()).any { "730" in it } }
        assertTrue(b.texts(), shownTexts(b.top()).any { "730" in it })
    }

    @Test
    fun farmerSeesHisCreditLine() {
        val texts = openAs("9876543210", "₹ 38440.0")
        assertTrue(texts.toString(), "₹ 38440.0" in texts && "₹ 50000" in texts && "Kisan Kendra Musahari" in texts)
    }

    @Test
    fun groupLeaderSeesTheGroupsDues() {
        val texts = openAs("9876500002", "Group due date 05/Jan/2027")
        assertTrue(texts.toString(), "My group" in texts && "Pending collection" in texts && "Group due date 05/Jan/2027" in texts)
    }
}
