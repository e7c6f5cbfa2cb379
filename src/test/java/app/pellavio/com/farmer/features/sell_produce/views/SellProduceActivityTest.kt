package app.pellavio.com.farmer.features.sell_produce.views

import app.pellavio.com.farmer.features.idleUntil
import android.content.Intent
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
import org.robolectric.shadows.ShadowDialog
import server.FarmerServer
import server.signIn

/** Sell produce (job 27): a missing quantity is refused; the filled form is kept by the server as an "output" ticket. */
@RunWith(RobolectricTestRunner::class)
class SellProduceActivityTest {

    @Test
    fun produceIsSubmittedAsATicketAndAMissingQuantityRefused() {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        val token = server.signIn("9123400027")["access_token"].asString
        AppPreferences(app).authToken = token
        val intent = Intent(app, SellProduceActivity::class.java).putExtra("fragment_tag", "OutputSalesQueryFragment")
        val activity = Robolectric.buildActivity(SellProduceActivity::class.java, intent).setup().get()
        idleUntil { false }
        val quantity = activity.findViewById<EditText>(R.id.expectedQty)
        val save = activity.findViewById<View>(R.id.action)

        save.performClick()
        assertEquals(activity.getString(R.string.enter_qty), quantity.error?.toString())

        quantity.setText("20")
        save.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)

        val kept = OkHttpClient().newCall(
            Request.Builder().url("http://127.0.0.1:${server.port()}/api/getTickets?type=output")
                .header("Authorization", "Bearer $token").build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["results"].asJsonArray }
        assertTrue(kept[0].asJsonObject["description_parameters"].asJsonObject["crop_qty"].asString.startsWith("20 "))
    }
}
