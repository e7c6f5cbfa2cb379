/*
 * Robolectric test of entering a perennial crop's tree age and date, run against the shared
 * FarmerServer. It goes from BelroTraActivity to PerennialCropActivity and back. Each screen is
 * built from the intent the previous one started, taken from the shadow application's queue of
 * started activities. At the end the rebuilt actions screen has to show the date it reads back
 * from the server.
 */
package app.pellavio.com.farmer.features.perennialCrop

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.belrotra.views.BelroTraActivity
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.FarmerServer
import server.openAppAs

/** Perennial crop: from the crop actions, a mango orchard's tree age and date are entered, kept on the server and shown in the actions. */
@RunWith(RobolectricTestRunner::class)
class PerennialCropTest {

    @Test
    fun treeAgeAndDateAreSavedAndShownInTheActions() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876500002")
        val actions = Robolectric.buildActivity(BelroTraActivity::class.java).setup().get()
        // Waits up to 10 s until the button's text is the add_tree_age string, meaning the crop
        // has loaded.
        idleUntil(10000) { actions.findViewById<TextView>(R.id.addSowingDate)?.text == app.getString(R.string.add_tree_age) }
        actions.findViewById<View>(R.id.addSowingDate).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PerennialCropActivity::class.java.name, next.component!!.className)

        val perennial = Robolectric.buildActivity(PerennialCropActivity::class.java, next).setup().get()
        // More than one row is needed because the row at position 1 is tapped next.
        idleUntil(2000) { (perennial.findViewById<RecyclerView>(R.id.ageRecyclerView)?.childCount ?: 0) > 1 }
        // "1 to 2 years"
        perennial.findViewById<RecyclerView>(R.id.ageRecyclerView).getChildAt(1).performClick()
        idleUntil(2000) { perennial.findViewById<View>(R.id.enterDateCTAView) != null }
        perennial.findViewById<View>(R.id.enterDateCTAView).performClick()
        idleUntil(2000) { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker counts months from 0, so a month argument of 2 is March. That is why the
        // month appears as 03 in the date the screen shows later.
        picker.updateDate(2026, 2, 10)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peekNextStartedActivity leaves the intent in the queue, and the next line then takes it
        // out.
        idleUntil(10000) { shadowOf(app).peekNextStartedActivity() != null }
        val back = shadowOf(app).nextStartedActivity
        assertEquals(BelroTraActivity::class.java.name, back.component!!.className)
        // After picking the row at position 1, crop_age is expected to be 1. The default of −1
        // makes a missing extra fail.
        assertEquals(1, back.getIntExtra("crop_age", -1))

        // the actions screen reads the crop back from the server
        val shown = Robolectric.buildActivity(BelroTraActivity::class.java, back).setup().get()
        // The rebuilt screen shows the date as day/month/year once its load from the server is
        // done.
        idleUntil(10000) { shown.findViewById<TextView>(R.id.cropSowingDate)?.text == "10/03/2026" }
        assertEquals("10/03/2026", shown.findViewById<TextView>(R.id.cropSowingDate).text.toString())
    }
}
