/*
 * Checks, under Robolectric against the shared local test server, the customer care sheet reached
 * from the soil testing screen. The screen is opened as a signed-in farmer and its support view is
 * tapped, and the bottom dialog that appears is read through ShadowDialog. Its two rows must carry
 * the call and chat strings. Tapping the call row must start a dial intent, which the test takes
 * from the activity's shadow as the next started activity.
 */
package app.pellavio.com.farmer.features.ticket.views

import android.content.Intent
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.FarmerServer
import server.openScreenAs

/** Customer care sheet: its rows say what they do; the call row dials customer care. */
@RunWith(RobolectricTestRunner::class)
class CustomerCareSheetTest {

    @Test
    fun rowsHaveWordsAndTheCallRowDials() {
        val activity = FarmerServer.startShared()!!.openScreenAs("9876543210", BrateRoActivity::class.java)
        idleUntil { activity.findViewById<android.view.View>(R.id.contactSupport) != null }
        activity.findViewById<android.view.View>(R.id.contactSupport).performClick()
        // The sheet is built after the click is handled, so the wait polls until the latest dialog
        // holds the call row instead of reading it at once.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.contactContainer) != null }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.support_call_customer_care), sheet.findViewById<TextView>(R.id.contactContainer).text.toString())
        assertEquals(activity.getString(R.string.support_whatsapp_chat), sheet.findViewById<TextView>(R.id.whatsappContainer).text.toString())

        sheet.findViewById<TextView>(R.id.contactContainer).performClick()
        // ACTION_DIAL only opens the dialler with the number filled in, and under Robolectric the
        // started intent is recorded on the shadow instead of launching anything.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:18001234567", dial.dataString)
    }
}
