/*
 * Drives three screens in turn against one shared fake server. The address screen is given a new
 * pin code and village, the profile screen is read back to confirm the new place, and the
 * sell-produce form is saved first without a quantity and then with one. The order matters because
 * the ticket's village is checked against the place saved in the first step. The server's
 * collections are read directly to find the farmer and their newest output ticket.
 */
package app.pellavio.com.farmer.features.sell_produce.views

import app.pellavio.com.farmer.features.idleUntil
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.address.views.AddressActivity
import app.pellavio.com.farmer.features.user_profile.views.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.FarmerServer
import server.openScreenAs

/**
 * Sell produce: the produce address sent as a pin code and a village becomes the farmer's
 * place, shown on the profile; a missing quantity is refused; the filled form is kept as an
 * "output" ticket naming the crop chosen and the new place.
 */
@RunWith(RobolectricTestRunner::class)
class SellProduceActivityTest {

    @Test
    fun produceTicketNamesItsCropAndTheNewPlaceAndAMissingQuantityIsRefused() {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        val phone = "9876500002" // Mohan, of Kanti Bazar in Musahari block (842001)
        val address = server.openScreenAs(phone, AddressActivity::class.java)
        idleUntil(2000)
        address.findViewById<EditText>(R.id.pincode).setText("843109")
        val villages = address.findViewById<Spinner>(R.id.villageSpinner)
        // More than one entry means villages beyond the first entry have arrived; the count is
        // taken as zero while the adapter is still null.
        idleUntil(5000) { (villages.adapter?.count ?: 0) > 1 }
        idleUntil(1500) // the block's villages come once more as the block spinner settles
        villages.setSelection(1) // after "Select"
        idleUntil(500)
        address.findViewById<View>(R.id.action).performClick()
        // The address activity finishing is taken as the sign that the save went through.
        idleUntil(3000) { address.isFinishing }

        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val place = profile.findViewById<TextView>(R.id.address)
        // Waits only on the prefix, then checks the whole line, so a mismatch is reported with the
        // full text.
        idleUntil(5000) { place.text.startsWith("Kanti Bazar") }
        assertEquals("Kanti Bazar, Kanti, Muzaffarpur, Bihar - 843109", place.text.toString())

        val form = Intent(app, SellProduceActivity::class.java).putExtra("fragment_tag", "OutputSalesQueryFragment")
        val activity = Robolectric.buildActivity(SellProduceActivity::class.java, form).setup().get()
        idleUntil()
        val crops = activity.findViewById<Spinner>(R.id.cropName)
        assertTrue(crops.adapter.count > 1)
        // Picks the second crop; the assertion above makes sure that entry exists.
        crops.setSelection(1)
        idleUntil(500)
        val quantity = activity.findViewById<EditText>(R.id.expectedQty)
        val save = activity.findViewById<View>(R.id.action)

        save.performClick()
        // An empty quantity must put the enter-quantity error on the field.
        assertEquals(activity.getString(R.string.enter_qty), quantity.error?.toString())

        quantity.setText("20")
        save.performClick()
        val farmer = server.coll("users").first { it["phone_number"]?.asString == phone }
        // Being a lambda, it rereads the collection on each call and finds this farmer's newest
        // output ticket, or null until one exists.
        val ticket = { server.coll("tickets").lastOrNull { it["user"]?.asLong == farmer["id"].asLong && it["type"]?.asString == "output" } }
        idleUntil { ticket() != null && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)

        val kept = ticket()!!["description_parameters"].asJsonObject
        // Only the leading "20 " is checked, so any unit text after the number is left open.
        assertTrue(kept["crop_qty"].asString.startsWith("20 "))
        assertEquals(crops.selectedItem.toString(), kept["crop_name"].asString)
        assertEquals("Kanti Bazar", kept["village"].asString)
    }
}
