/*
 * Checks product QR codes through QRCodeViewModel and QRCodeRepository over a signed-in
 * FarmerRestClient against a local server. It shows that a printed code validates once, that a
 * second scan of it and an unknown code are refused with a reason, and that a submitted scan is
 * stored. signedInClient wires the client the way the app does. Each view model call returns
 * LiveData, and await waits on it until the server has answered.
 */
package server

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.network2.DeHaatAuthenticator
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.features.qrcode.viewmodel.QRCodeViewModel
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import networkresult.Resource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import qrcode.QRCodeRepository

/** Product QR scan: a printed code is valid once, an unknown one is refused, the scan is submitted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeValidationTest {

    private val server = FarmerServer(0).start()
    /**
     * A getter, so the address is built from the server's port each time it is read.
     */
    private val base get() = "http://127.0.0.1:${server.port()}/"


    /**
     * Signs the phone in and builds a client whose collaborators all share one AppPreferences
     * holding this server's address and token. refreshSession() runs last, once every field is
     * set.
     */
    private fun signedInClient(phone: String): FarmerRestClient {
        val tokens = server.signIn(phone)
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(app).apply {
            baseUrl = base
            authToken = tokens["access_token"].asString
        }
        val tracker = AnalyticsTracker(app, prefs)
        val tokenUtils = TokenUtils(prefs, tracker)
        return FarmerRestClient().apply {
            appPreference = prefs
            applicationContext = app
            sessionUtils = tokenUtils
            firebaseUtils = tracker
            deviceUtils = DeviceUtils(app, prefs, tracker, tokenUtils)
            deHaatAuthenticator = DeHaatAuthenticator(app, prefs, tokenUtils)
            refreshSession()
        }
    }

    /**
     * Up to 100 rounds of a main-looper idle plus 50 ms, about 5 seconds, until the value is
     * neither null nor Loading.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf { it !is Resource.Loading }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no answer from the server")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun printedCodeIsValidOnceAndUnknownCodeIsRefused() {
        // The view model reaches the server only through the repository, which wraps the signed-in
        // client.
        val viewModel = QRCodeViewModel(QRCodeRepository(signedInClient("9123456780")))

        val first = viewModel.validateQRCode("QR-TILT-0001").await()
        assertTrue((first as Resource.Success).data!!.validated)
        // The same code a second time gives an Error: a printed code validates only once.
        assertTrue(viewModel.validateQRCode("QR-TILT-0001").await() is Resource.Error)
        // the refusal says why, as the scanner's dialog shows it
        assertEquals("No product has the code NOT-A-CODE", (viewModel.validateQRCode("NOT-A-CODE").await() as Resource.Error).error?.message)

        // The body is {"qr_codes":["QR-TILT-0001"]}, which is a list even though only one code is
        // sent.
        val sent = viewModel.submitQRCodes(JsonObject().apply {
            add("qr_codes", JsonArray().apply { add("QR-TILT-0001") })
        }).await()
        assertTrue(sent is Resource.Success)
        // kept as the farmer's scanned product, where getScannedProducts reads it
        assertEquals("QR-TILT-0001", server.coll("scanned_products").last()["qr_codes"].asJsonArray.single().asString)
    }
}
