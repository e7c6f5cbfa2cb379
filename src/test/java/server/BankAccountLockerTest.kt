/*
 * Checks the KYC locker's bank-account flow against a local FarmerServer. The IFSC lookup goes
 * through a bare Retrofit client that sends no token, while adding and listing accounts go through
 * a FarmerRestClient that carries a signed-in farmer's token. Each view-model answer is read with
 * await, which runs main-looper work until the LiveData leaves Loading.
 */
package server

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.ifsc.IfscApiService
import app.network2.DeHaatAuthenticator
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.features.digi_locker.viewmodel.RazorpayViewModel
import app.pellavio.com.farmer.features.digi_locker.viewmodel.UserBankViewModel
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.TokenUtils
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The KYC locker's bank account: IFSC lookup, then add and list, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountLockerTest {

    /**
     * JUnit 4 builds a new test instance for each test, so every test gets its own server, started
     * here and stopped in stop().
     */
    private val server = FarmerServer(0).start()
    /**
     * A getter, so the URL follows the port the started server reports; the trailing slash is what
     * Retrofit needs in a base URL.
     */
    private val base get() = "http://127.0.0.1:${server.port()}/"


    /**
     * Signs in over the server, then wires every dependency by hand; refreshSession() comes last,
     * after all of them are assigned.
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
     * Polls for up to 100 rounds of about 50 ms. Each round runs pending main-looper work, then
     * returns the first value that is neither null nor Loading. If no such value appears, the test
     * fails.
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
    fun ifscIsLookedUpAndTheAddedAccountIsListed() {
        val ifsc = RazorpayViewModel(
            Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
                .create(IfscApiService::class.java)
        )
        ifsc.getBankData("PUNB0012300")
        assertEquals("Punjab National Bank", (ifsc.getBankDataLiveData().await() as Resource.Success).data!!.bank)
        // The same LiveData is read again, so this check needs the second lookup to replace the
        // earlier Success before await reads it. The shorter code must end as Resource.Error.
        ifsc.getBankData("PUNB12")
        assertTrue(ifsc.getBankDataLiveData().await() is Resource.Error)

        val bank = UserBankViewModel(signedInClient("9123456780"))
        bank.addUserBankAccount(JsonObject().apply {
            addProperty("account_number", 998877665544L)
            addProperty("ifsc_code", "PUNB0012300")
            addProperty("account_holder_name", "Geeta Devi")
        })
        val added = (bank.accountResult.await() as Resource.Success).data!!
        assertEquals("PUNB0012300", added.ifscCode)

        bank.getUserBankAccounts()
        val accounts = (bank.accountListResult.await() as Resource.Success).data!!
        // Exactly the added account is listed, so this phone starts with no accounts in the
        // server's data.
        assertEquals(listOf(998877665544L), accounts.map { it.accountNumber })
    }
}
