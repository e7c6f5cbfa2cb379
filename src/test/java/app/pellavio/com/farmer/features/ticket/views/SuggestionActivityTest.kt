/*
 * Checks the suggestion screen by signing in directly on the test server, storing the token in
 * AppPreferences and then building SuggestionActivity with Robolectric. An empty send must set the
 * no_info error on the description field. A filled send must show a dialog. The test then calls
 * the server's getTickets endpoint over OkHttp with the same bearer token and confirms that the
 * first suggestion result holds the sent text.
 */
package app.pellavio.com.farmer.features.ticket.views

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.FarmerServer
import server.signIn

/** Suggestion or query: an empty query is refused; a written one is kept by the server as a ticket. */
@RunWith(RobolectricTestRunner::class)
class SuggestionActivityTest {

    @Test
    fun writtenQueryBecomesATicketAndAnEmptyOneIsRefused() {
        val server = FarmerServer.startShared()!!
        val token = server.signIn("9123400035")["access_token"].asString
        // The token is stored before the activity is built, so it is already in place when the
        // screen starts.
        AppPreferences(RuntimeEnvironment.getApplication()).authToken = token
        val activity = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val description = activity.findViewById<EditText>(R.id.description)
        val send = activity.findViewById<View>(R.id.action)

        send.performClick()
        assertEquals(activity.getString(R.string.no_info), description.error?.toString())

        description.setText("Mandi bhav roz SMS se bhejein")
        send.performClick()
        // The send completes off the main thread, so the loop idles the main looper every 50 ms,
        // for at most five seconds, until a dialog shows; if time runs out, the assert below
        // fails.
        val end = System.currentTimeMillis() + 5000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)

        // This reads the server directly rather than the screen, so the check is that the ticket
        // was kept and not only that the dialog appeared.
        val kept = OkHttpClient().newCall(
            Request.Builder().url("http://127.0.0.1:${server.port()}/api/getTickets?type=suggestion")
                .header("Authorization", "Bearer $token").build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["results"].asJsonArray }
        assertEquals("Mandi bhav roz SMS se bhejein",
            kept[0].asJsonObject["description_parameters"].asJsonObject["description"].asString)
    }
}
