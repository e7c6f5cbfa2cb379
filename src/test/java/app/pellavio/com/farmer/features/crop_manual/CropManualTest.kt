package app.pellavio.com.farmer.features.crop_manual

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorActivity
import app.pellavio.com.farmer.features.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer
import server.openAppAs

/** Crop manual (job 9): the crops with manuals, a crop's manuals and one manual's content, from the server. */
@RunWith(RobolectricTestRunner::class)
class CropManualTest {

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.visibility == View.VISIBLE) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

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
        list(root)!!.getChildAt(0).performClick()
        idleUntil(10000) { texts(root).contains("Category: PACKAGE") }
        assertTrue(texts(root).contains("गेहूं: Wheat package of practices"))
        list(root)!!.getChildAt(0).performClick()
        // the manual: its title, category and the diseases it covers
        idleUntil(10000) { texts(root).contains("Yellow rust") }
        assertTrue(texts(root).containsAll(listOf("Wheat package of practices", "PACKAGE", "Yellow rust")))
    }
}
