package app.pellavio.com.farmer.features.uninstall.views

import android.os.Looper
import android.widget.CheckBox
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.FarmerServer

/** Uninstall feedback (job 51): the reasons come from the server; submit needs one picked. */
@RunWith(RobolectricTestRunner::class)
class UninstallActivityTest {

    @Test
    fun pickedReasonIsSubmittedAndNoneIsRefused() {
        FarmerServer.startShared()
        val activity = Robolectric.buildActivity(UninstallActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 5000
        while (list.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val first = list.getChildAt(0).findViewById<CheckBox>(R.id.checkBox)
        assertEquals("Not useful", first.text.toString())

        activity.findViewById<android.view.View>(R.id.submit).performClick()
        assertEquals(activity.getString(R.string.warning_select_reason), ShadowToast.getTextOfLatestToast())

        first.performClick()
        activity.findViewById<android.view.View>(R.id.submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
