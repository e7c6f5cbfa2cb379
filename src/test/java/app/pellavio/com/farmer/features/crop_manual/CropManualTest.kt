/*
 * Walks the crop manual screen against the shared test server as one signed-in farmer, from the
 * crop list to a crop's manuals, then to one manual, then to its WhatsApp button. Two private
 * helpers search the view tree: one gathers visible texts, which serve as both wait conditions and
 * assertions, and one finds a populated list so its first row can be tapped. Before each tap the
 * test waits for a text that the newly loaded level shows, so the tap goes to that level's rows.
 */
package app.pellavio.com.farmer.features.crop_manual

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorActivity
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.openAppAs

/**
 * Crop manual: the crops with manuals, a crop's manuals and one manual's content, from the
 * server; its WhatsApp button asks the farmer's consent first, keeps it and opens the chat.
 */
@RunWith(RobolectricTestRunner::class)
class CropManualTest {

    /**
     * Adds texts depth first, in child order, into the one shared out list. Visibility is checked
     * only on the TextView itself, so a visible TextView inside a GONE parent is still collected.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.visibility == View.VISIBLE) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * Returns the first RecyclerView in depth-first order that already has child views. A list
     * whose rows aren't laid out yet is passed over, so the result is null until some list is
     * filled, and the !! callers then throw.
     */
    private fun list(view: View): RecyclerView? {
        if (view is RecyclerView && view.childCount > 0) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) list(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun manualsByCropAndAManualsContent() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876543210")
        val activity = Robolectric.buildActivity(DrameDorActivity::class.java).setup().get()
        val root = activity.window.decorView
        idleUntil(10000) { texts(root).contains("Wheat package of practices") }
        assertTrue(texts(root).contains("Wheat package of practices"))
        // Row 0 of the crop list opens that crop's manuals; "Category: PACKAGE" only appears once
        // they have loaded.
        list(root)!!.getChildAt(0).performClick()
        idleUntil(10000) { texts(root).contains("Category: PACKAGE") }
        assertTrue(texts(root).containsAll(listOf("गेहूं: Wheat package of practices", "Crop stage: बुवाई")))
        list(root)!!.getChildAt(0).performClick()
        // the manual: its title, category and the diseases it covers
        idleUntil(10000) { texts(root).contains("Yellow rust") }
        assertTrue(texts(root).containsAll(listOf("Wheat package of practices", "PACKAGE", "Yellow rust")))
        activity.findViewById<View>(R.id.whatsapp).performClick()
        // Kept as a lambda so each call looks the fragment up again, because the sheet is only
        // added after the click above.
        val sheet = { activity.supportFragmentManager.findFragmentByTag("whatsapp_status") as? DialogFragment }
        idleUntil(5000) { sheet()?.dialog?.isShowing == true }
        sheet()!!.dialog!!.findViewById<View>(R.id.confirmLayout).performClick()
        // The preference turns true only after the confirm tap has been handled; the next
        // assertion reads it again from a fresh AppPreferences.
        idleUntil(10000) { AppPreferences(app).whatsappStatus }
        assertTrue(AppPreferences(app).whatsappStatus)
        // nextStartedActivity takes the intent that opens the chat off Robolectric's record of
        // started activities; the intent must be addressed to the WhatsApp package.
        assertEquals("com.whatsapp", shadowOf(app).nextStartedActivity.`package`)
    }
}
