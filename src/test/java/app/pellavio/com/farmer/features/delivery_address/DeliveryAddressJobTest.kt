/*
 * Exercises adding, editing and deleting delivery addresses on DeliveryAddressActivity. Before any
 * screen opens, the auth token from a sign-in on the shared server is stored in AppPreferences.
 * The open helper builds the activity with a fragment_tag extra: the add fragment's tag shows the
 * form directly, and null shows the list. Form fields are AddDeliveryAddressView compound views
 * filled through addressData. Each refusal is checked by tapping save and then looking at the
 * field's errorText and, for adding, at the activity still running. Results are read back by
 * opening the list in a fresh activity.
 */
package app.pellavio.com.farmer.features.delivery_address

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.delivery_address.compound_views.AddDeliveryAddressView
import app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressActivity
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.FarmerServer
import server.shownTexts
import server.shownViews
import server.signIn

/** Delivery addresses: a new address without its village line is refused; filled in, it is saved and listed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DeliveryAddressJobTest {

    /**
     * The Robolectric application, shared by the preferences and the intents below.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A null tag still puts the fragment_tag key into the intent, holding null.
     */
    private fun open(tag: String?) = Robolectric.buildActivity(DeliveryAddressActivity::class.java,
        Intent(app, DeliveryAddressActivity::class.java).putExtra("fragment_tag", tag)).setup().get()

    @Test
    fun addressWithoutVillageIsRefusedThenSavedAndListed() {
        // The access_token from the sign-in reply is stored first, so the activity's requests
        // carry this farmer's token.
        AppPreferences(app).authToken = FarmerServer.startShared()!!.signIn("9123400018")["access_token"].asString
        val add = open("AddDeliveryAddressFragment")
        fun field(id: Int) = add.findViewById<AddDeliveryAddressView>(id)
        // The village field exists once the form has been inflated; fields are only filled after
        // that.
        idleUntil(5000) { add.findViewById<View>(R.id.villageName) != null }
        field(R.id.userName).addressData = "Sunita Devi"
        field(R.id.userMobile).addressData = "9123400018"
        field(R.id.address).addressData = "House 12, canal road"
        field(R.id.pincode).addressData = "842002"
        // Entering the pincode makes the form show a looked-up address, and the save below runs
        // only after that result is shown.
        idleUntil(5000) { add.findViewById<View>(R.id.pincodeAddress).isShown }

        // With the village left empty, save must show the village field's error and leave the
        // activity open.
        add.findViewById<View>(R.id.saveAddress).performClick()
        assertTrue(field(R.id.villageName).findViewById<View>(R.id.errorText).isShown)
        assertFalse(add.isFinishing)

        field(R.id.villageName).addressData = "Kolhua"
        add.findViewById<View>(R.id.saveAddress).performClick()
        // The activity finishing is taken as the sign that the save was accepted.
        idleUntil(5000) { add.isFinishing }

        val list = open(null).window.decorView
        idleUntil(5000) { list.shownTexts().any { "House 12, canal road" in it } }
        // The listed row starts with street then village, joined by ", "; the message prints all
        // shown texts if it fails.
        assertTrue(list.shownTexts().toString(), list.shownTexts().any { it.startsWith("House 12, canal road, Kolhua") })
    }

    @Test
    fun addressEditedWithoutStreetIsRefusedThenSavedAndAnotherDeleted() {
        AppPreferences(app).authToken = FarmerServer.startShared()!!.signIn("9876500002")["access_token"].asString
        val list = open(null)
        val root = list.window.decorView
        // Only shown userAddress TextViews count. rowOf returns the parent of the first one that
        // starts with the street, which holds that row's edit and remove buttons. It throws if no
        // row matches.
        fun addresses() = root.shownViews().filter { it.id == R.id.userAddress }.map { (it as TextView).text.toString() }
        fun rowOf(street: String) = root.shownViews().first { it.id == R.id.userAddress && (it as TextView).text.startsWith(street) }.parent as View
        idleUntil(5000) { addresses().any { it.startsWith("Near Babatpur market") } }

        // The edit form opens inside the list activity and is prefilled from the tapped row.
        rowOf("Yadav Tola, ward 9").findViewById<View>(R.id.editAddress).performClick()
        idleUntil(5000) { list.findViewById<View>(R.id.villageName) != null }
        val street = list.findViewById<AddDeliveryAddressView>(R.id.address)
        assertEquals("Yadav Tola, ward 9", street.addressData)
        // A street of a single space must be refused like an empty one.
        street.addressData = " "
        list.findViewById<View>(R.id.saveAddress).performClick()
        assertTrue(street.findViewById<View>(R.id.errorText).isShown)

        street.addressData = "Yadav Tola, ward 12"
        list.findViewById<View>(R.id.saveAddress).performClick()
        idleUntil(5000) { addresses().any { it.startsWith("Yadav Tola, ward 12") } }

        rowOf("Near Babatpur market").findViewById<View>(R.id.removeAddress).performClick()
        // The removal is confirmed through the most recent dialog's yes button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()
        idleUntil(5000) { addresses().none { it.startsWith("Near Babatpur market") } }

        // A fresh activity reloads the list from the server, so the edit and the deletion are
        // checked as kept there and not only shown on screen.
        val again = open(null).window.decorView
        idleUntil(5000) { again.shownTexts().any { it.startsWith("Yadav Tola") } }
        val texts = again.shownTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Yadav Tola, ward 12, Budhnagra") } && texts.none { it.startsWith("Near Babatpur") })
    }
}
