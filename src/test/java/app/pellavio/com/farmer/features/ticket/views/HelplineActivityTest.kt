/*
 * Drives the helpline ticket screens end to end against the shared test server. HelplineActivity
 * swaps a list, a ticket detail fragment and a ticket form fragment in frag_container. One test
 * opens the first ticket and waits for the server's reply text, then adds the farmer's own reply
 * through the form; after the confirmation dialog, the detail view must list that reply as the
 * farmer's. Another test seeds a ticket and its reply straight into the server's collections and
 * opens the detail by fragment tag and id. The third picks two photos through the camera result
 * path and checks that both reach the stored ticket.
 */
package app.pellavio.com.farmer.features.ticket.views

import app.pellavio.com.farmer.features.idleUntil
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import app.pellavio.com.farmer.R
import permissions.AppPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.FarmerServer
import server.openScreenAs
import java.io.File

/** Helpline tickets: the farmer's tickets from the server; one opened shows its replies, and the farmer's own reply joins them. */
@RunWith(RobolectricTestRunner::class)
class HelplineActivityTest {

    @Test
    fun ticketIsOpenedWithItsReplyAndAnsweredBack() {
        val server = FarmerServer.startShared()!!
        val activity = server.openScreenAs("9876543210", HelplineActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills only after the network response, so the test polls up to five seconds for
        // a first row instead of asserting at once.
        idleUntil(5000) { list.childCount > 0 }
        assertTrue(texts(list.getChildAt(0)).contains("Issue no: 1"))

        list.getChildAt(0).performClick()
        val reply = "Nitrogen ki kami lag rahi hai; 20 kg urea prati acre dein."
        idleUntil(5000) { texts(activity.window.decorView).any { it.contains(reply) } }
        assertTrue(texts(activity.window.decorView).any { it.contains(reply) })

        val addMore = activity.findViewById<TextView>(R.id.addMore)
        assertEquals(activity.getString(R.string.add_reply), addMore.text.toString())
        addMore.performClick()
        // Tapping add reply replaces the detail with the form fragment in the same container, and
        // the form's views exist only once that swap is committed, hence the wait.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag_container) is TicketFragment }
        val form = activity.supportFragmentManager.findFragmentById(R.id.frag_container)!!.requireView()
        val answer = "Urea daal di, ab pattiyan hari ho rahi hain."
        form.findViewById<EditText>(R.id.description).setText(answer)
        form.findViewById<View>(R.id.action).performClick()
        // This is a lambda rather than a value because the alert is built after the server
        // answers. Each call fetches the latest dialog and keeps it only if its message is the
        // received string, which ignores any other dialog shown meanwhile.
        val received = { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { shadowOf(it).message == activity.getString(R.string.info_receievd) } }
        idleUntil(5000) { received()?.isShowing == true }
        // Pressing the positive button is what leads back to the ticket detail; until then the
        // container still holds the form.
        received()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // back on the ticket, the farmer's reply is listed as theirs
        idleUntil(5000) { activity.supportFragmentManager.findFragmentById(R.id.frag_container) is TicketDetailFragment && texts(activity.window.decorView).contains(activity.getString(R.string.your_reply)) }
        val shown = texts(activity.supportFragmentManager.findFragmentById(R.id.frag_container)!!.requireView())
        assertTrue(shown.toString(), shown.contains(answer) && shown.contains(activity.getString(R.string.your_reply)))
    }

    @Test
    fun ticketWithoutHelpDeskCopyShowsItsReply() {
        val server = FarmerServer.startShared()!!
        // a ticket the help desk keeps no copy of (no freshdesk_response), already answered
        server.coll("tickets").add(JsonParser.parseString("""{"id":2,"user":1,"type":"advisory","status":2,"created_at":"2026-12-11T09:30:00.000000Z","attachments":{}}""").asJsonObject)
        val reply = "Sinchai hafte mein ek baar karein."
        server.coll("ticket_replies").add(JsonParser.parseString("""{"id":2,"ticket_id":2,"user_id":4,"created_at":"2026-12-12T09:30:00Z","updated_at":"2026-12-12T09:30:00Z","body_text":"$reply","attachments":[]}""").asJsonObject)
        // The fragment tag and the id extra open the detail of ticket 2 directly, skipping the
        // list.
        val activity = server.openScreenAs("9876543210", HelplineActivity::class.java, "TicketDetailFragment") { putExtra("id", 2L) }
        idleUntil(5000) { texts(activity.window.decorView).any { it.contains(reply) } }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains(reply) } && shown.contains(activity.getString(R.string.dehaat_reply)))
    }

    @Test
    fun newIssueWithPhotosPickedTwiceIsSentWithBoth() {
        val server = FarmerServer.startShared()!!
        // The image permissions are granted up front so the add images tap goes on to start the
        // picker instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*AppPermissions.imagePermissions())
        val activity = server.openScreenAs("9876543210", HelplineActivity::class.java)
        idleUntil(1000)
        activity.findViewById<View>(R.id.action).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.frag_container) is TicketFragment }
        val form = activity.supportFragmentManager.findFragmentById(R.id.frag_container)!!.requireView()
        // Each pass taps add images and then hands the picker's launch intent back with RESULT_OK
        // and a CAMERA_RESULT list of one path. The count of 2 checked below therefore holds only
        // if the second pick adds to the first rather than replacing it.
        for (name in listOf("leaf.jpg", "stem.jpg")) {
            form.findViewById<View>(R.id.addImages).performClick()
            idleUntil(300)
            val photo = File(activity.filesDir, name)
            // The picked path points at a real 16 by 16 JPEG in the app's files dir, so whatever
            // reads the file later gets valid image data.
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("CAMERA_RESULT", arrayListOf(photo.path)))
            idleUntil(300)
        }
        form.findViewById<EditText>(R.id.description).setText("Gehun ke patte peele ho rahe hain.")
        form.findViewById<View>(R.id.action).performClick()
        // The stored ticket is found by its description, and lastOrNull takes the newest match, so
        // an older ticket with the same text on the shared server is not the one checked.
        val sent = { server.coll("tickets").lastOrNull { it["description_parameters"]?.asJsonObject?.get("description")?.asString == "Gehun ke patte peele ho rahe hain." } }
        idleUntil(5000) { sent() != null }
        assertEquals(2, sent()!!["attachments"].asJsonObject["images"].asJsonArray.size())
    }

    /**
     * Collects text depth first, children in index order. Views that are neither text nor groups,
     * such as images, add nothing, while buttons count because they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
