/*
 * Tests OTPs that are issued to and checked for another phone, both through the passbook view
 * model and through the deposit screens of PassbookActivity. The first test drives the view model
 * only, against a per-test server. The two UI tests share openDepositOtp, which signs a group
 * leader in, records a collection so that he holds cash, and taps through to the representative's
 * OTP screen. They then type codes into the four OTP fields and read the deposits the server
 * keeps. Codes are never guessed: each is read from the server's otps map, which holds what the
 * SMS would carry.
 */
package server

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import networkresult.Resource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.view.View
import android.widget.EditText
import app.pellavio.com.farmer.Farmer
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.passbook.views.PassbookActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repayment.RepaymentApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A group leader's OTP for a farmer through the passbook view model, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassbookOtpTest {

    /**
     * A fresh server for each test, stopped in stop(); the UI tests use the shared server instead.
     */
    private val server = FarmerServer(0).start()


    private fun signedInApi(phone: String): RepaymentApi {
        val token = server.signIn(phone)["access_token"].asString
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(RepaymentApi::class.java)
    }

    /**
     * Waits about 5 seconds at most (100 rounds of a looper idle plus 50 ms) for a value other
     * than null or Loading.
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
    fun wrongOtpIsRefusedAndTheSentOneAccepted() {
        val viewModel = PassbookViewModel(signedInApi("9876543210"), FarmerRestClient())
        val farmer = "9123456780"

        viewModel.generateOTP(JsonObject().apply { addProperty("phone_number", farmer) })
        assertEquals("SUCCESS", (viewModel.otpGenerated.await() as Resource.Success).data!!.status)
        // A finance OTP is kept under "finance:" plus the phone number, apart from the sign-in OTP
        // kept under the bare number.
        val code = server.otps["finance:$farmer"]!!

        // This choice always differs from the issued code: an issued 0000 gives 1111, and any
        // other code gives 0000.
        val wrong = if (code == "0000") "1111" else "0000"
        viewModel.validateOtp(JsonObject().apply { addProperty("phone_number", farmer); addProperty("otp", wrong) })
        assertTrue(viewModel.otpValidation.await() is Resource.Error)

        viewModel.validateOtp(JsonObject().apply { addProperty("phone_number", farmer); addProperty("otp", code) })
        assertEquals("SUCCESS", (viewModel.otpValidation.await() as Resource.Success).data!!.status)
    }

    /** Mohan, with a collection of 400 in hand, opens a deposit to the representative up to its OTP screen; gives the top screen's view. */
    private fun openDepositOtp(shared: FarmerServer): () -> View {
        // Opens the app as the group leader on the shared server; his token is used for the raw
        // collection request below.
        val token = shared.openAppAs(RuntimeEnvironment.getApplication(), "9876500002", "en").authToken
        // cash in his hand: a collection of his already kept by the server
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${shared.port()}/repayment/v1/transaction")
            .header("Authorization", "Bearer $token")
            .post("""{"transaction_type":"Collection","farmer_id":2,"amount":400}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        // setup() runs the activity through create, start and resume, so its first screen and
        // fragments exist.
        val a = Robolectric.buildActivity(PassbookActivity::class.java).setup().get()
        // With a tag, this picks the fragment with that tag; with no tag, or a tag that is not
        // found, it picks the last fragment that has a view. requireView() throws if that fragment
        // has no view.
        fun top(tag: String? = null) = a.supportFragmentManager.let { fm -> tag?.let { fm.findFragmentByTag(it) } ?: fm.fragments.last { it.view != null } }.requireView()
        // the group's amounts have come: the deposit button shows the cash in hand
        idleUntil(5000) { a.window.decorView.shownTexts().any { it.startsWith("Deposit (") } }
        // The first fragment is the passbook screen that holds the deposit button.
        a.supportFragmentManager.fragments.first().requireView().findViewById<View>(R.id.deposit).performClick()
        // Each tap waits for the next screen to be built, because clicking on a view before it
        // exists would throw.
        idleUntil(5000) { a.supportFragmentManager.findFragmentByTag("Deposit medium")?.view != null }
        top("Deposit medium").findViewById<View>(R.id.dehaatRepresentative).performClick()
        idleUntil(5000) { "Agri Expert Anjali" in a.window.decorView.shownTexts() }
        top().findViewById<View>(R.id.titleText).performClick()
        idleUntil(5000) { top().findViewById<View>(R.id.verifyOTP) != null }
        // Gives back a function rather than a view, so callers look up the current top screen
        // again after each tap changes it.
        return { top() }
    }

    @Test
    @Config(application = Farmer::class)
    fun groupLeaderDepositsHisCashWithTheRepresentativesOtp() {
        // !! fails the test at once if no shared server is given. The @After stop() acts on the
        // per-test server, not on this one.
        val shared = FarmerServer.startShared()!!
        val top = openDepositOtp(shared)
        // Puts one character of the code into each of the four OTP fields in order, so the code
        // must be at least four characters long or substring throws.
        fun enter(code: String) = listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4).forEachIndexed { i, id -> top().findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
        val agent = "finance:9876500003"
        // Any code other than the stored one (1111 if it is 0000, else 0000) must show the
        // wrong-OTP message.
        enter(if (shared.otps[agent] == "0000") "1111" else "0000")
        top().findViewById<View>(R.id.verifyOTP).performClick()
        idleUntil(5000) { top().findViewById<View>(R.id.wrongOTP).isShown }
        assertTrue(top().findViewById<View>(R.id.wrongOTP).isShown)
        // Records the current code so that the wait below can tell when the call request has
        // stored a new one.
        val sms = shared.otps[agent]
        top().findViewById<View>(R.id.viaCall).performClick()
        idleUntil(5000) { shared.otps[agent] != sms }
        enter(shared.otps[agent]!!)
        top().findViewById<View>(R.id.verifyOTP).performClick()
        idleUntil(5000) { shared.coll("collections").any { it["transaction_type"].asString == "Deposit" } }
        // last() relies on the deposit being the most recent record the server keeps in
        // collections.
        val deposit = shared.coll("collections").last()
        assertEquals("Deposit", deposit["transaction_type"].asString)
        assertEquals(400.0, deposit["amount"].asDouble, 0.001)
        // The payer is the group leader who opened the app, and the amount is his 400 collected
        // earlier.
        assertEquals("9876500002", deposit["payer"].asJsonObject["phone_number"].asString)
    }

    /** A wrong OTP, then the right one: verify tapped twice deposits the cash once. */
    @Test
    @Config(application = Farmer::class)
    fun aWrongOtpThenTheRightOneDepositsOnce() {
        val shared = FarmerServer.startShared()!!
        val top = openDepositOtp(shared)
        fun verify(code: String) { listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4).forEachIndexed { i, id -> top().findViewById<EditText>(id).setText(code.substring(i, i + 1)) }; top().findViewById<View>(R.id.verifyOTP).performClick() }
        fun deposits() = shared.coll("collections").count { it["transaction_type"].asString == "Deposit" }
        // Read before any tap: the code issued when the OTP screen opened, and still valid after
        // the wrong attempt below.
        val code = shared.otps["finance:9876500003"]!!
        verify(if (code == "0000") "1111" else "0000")
        idleUntil(5000) { top().findViewById<View>(R.id.wrongOTP).isShown }
        // Counted after the wrong code is refused, so the wrong attempt adds nothing to the
        // baseline.
        val before = deposits()
        verify(code)
        idleUntil(5000) { deposits() > before }
        // Keeps the app running a little longer, so that a second deposit, if one were sent, would
        // be counted before the equality check.
        idleUntil(1000)
        assertEquals(before + 1, deposits())
    }
}
