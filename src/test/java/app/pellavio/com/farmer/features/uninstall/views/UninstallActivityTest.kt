/*
 * Follows the uninstall feedback screen from a push message to a submitted reason.
 * NotificationBuilder turns a RemoteMessage naming the screen into a notification, and the
 * notification's content intent is started by hand. Activities started from there are collected
 * until one is UninstallActivity, which is then built with that intent. Its reason list must fill
 * from the server, submit with nothing checked must toast a warning, and submit after checking the
 * first reason must show a dialog. A second test writes an UninstallRequest to a Parcel and reads
 * it back through its CREATOR.
 */
package app.pellavio.com.farmer.features.uninstall.views

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.uninstall.data.UninstallRequest
import com.google.gson.JsonObject
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.utilities.NotificationBuilder
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.FarmerServer
import server.openAppAs

/** Uninstall feedback: a push naming the screen opens it; the reasons come from the server; submit needs one picked. */
@RunWith(RobolectricTestRunner::class)
class UninstallActivityTest {

    @Test
    fun pushOpensItAndAPickedReasonIsSubmittedButNoneRefused() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876543210")
        NotificationBuilder(app, RemoteMessage(mapOf("screen" to "UninstallActivity", "title" to "App chhod rahe hain?"))).createNotification()
        // The shadow of the pending intent exposes the intent it wraps, which is what a tap on the
        // notification would send.
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(tap.component!!.className) as Class<Activity>, tap).setup()
        val started = mutableListOf<Intent>()
        // nextStartedActivity removes each intent as it reads it, so the intents are gathered into
        // started across polls. The activity opened from the notification may start others before
        // UninstallActivity appears.
        idleUntil(8000) {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == UninstallActivity::class.java.name }
        }
        val opened = started.firstOrNull { it.component?.className == UninstallActivity::class.java.name }
        // On failure, the message lists the class names that were started instead.
        assertNotNull(started.map { it.component?.className }.toString(), opened)

        val activity = Robolectric.buildActivity(UninstallActivity::class.java, opened).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil(5000) { list.childCount > 0 }
        val first = list.getChildAt(0).findViewById<CheckBox>(R.id.checkBox)
        assertEquals("Not useful", first.text.toString())

        activity.findViewById<View>(R.id.submit).performClick()
        assertEquals(activity.getString(R.string.warning_select_reason), ShadowToast.getTextOfLatestToast())

        first.performClick()
        activity.findViewById<View>(R.id.submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    /** An uninstall request written to a parcel (as into an intent) reads back the same. */
    @Test
    fun requestSurvivesAParcel() {
        val request = UninstallRequest(2, "app", "1", JsonObject().apply { addProperty("reason", "Not useful") })
        val parcel = Parcel.obtain()
        request.writeToParcel(parcel, 0)
        // Writing left the position at the end of the data, so it is reset to read from the start.
        parcel.setDataPosition(0)
        // The check relies on UninstallRequest's equals, so each field must be read back in the
        // same order it was written.
        assertEquals(request, UninstallRequest.CREATOR.createFromParcel(parcel))
    }
}
