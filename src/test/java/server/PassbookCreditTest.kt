/*
 * Checks that a signed-in farmer's credit line and its purchase and repayment totals reach the
 * passbook view model from the local server. Each read is started on the view model, and the test
 * then waits on the LiveData it fills. The signedInApi helper signs a phone in and builds a
 * Retrofit RepaymentApi whose every call carries that token. The await helper turns the
 * asynchronous answer into a result the test can assert on.
 */
package server

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.network2.FarmerRestClient
import app.pellavio.com.farmer.features.passbook.viewmodel.PassbookViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repayment.RepaymentApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A farmer's credit passbook through the passbook view model, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassbookCreditTest {

    /**
     * Each test instance starts its own server, and stop() ends it after the test; the port is
     * read back through port() rather than fixed.
     */
    private val server = FarmerServer(0).start()


    /**
     * Signs the phone in through the server's OTP, then adds the access token as a Bearer header
     * to every request through an interceptor, on a Gson Retrofit bound to the server's loopback
     * address.
     */
    private fun signedInApi(phone: String): RepaymentApi {
        val token = server.signIn(phone)["access_token"].asString
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(RepaymentApi::class.java)
    }

    /**
     * Polls for up to 100 rounds of a looper idle plus a 50 ms sleep, about 5 seconds, and returns
     * the first value that is neither null nor Loading. Otherwise it fails the test.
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
    fun creditLineAndItsPurchasesAndRepaymentsComeFromTheServer() {
        val viewModel = PassbookViewModel(signedInApi("9876543210"), FarmerRestClient())

        viewModel.getCreditLine("auth-9876543210")
        // single() also asserts that this farmer has exactly one credit line.
        val line = (viewModel.creditLine.await() as Resource.Success).data!!.creditLines.single()
        assertEquals(50000, line.creditLimit)
        assertEquals("ACTIVE", line.status)

        viewModel.getTotalPurchaseRepayment(line.id)
        val totals = (viewModel.totalPurchaseRepayment.await() as Resource.Success).data!!
        assertEquals(11560.0, totals.totalPurchase, 0.001)
        assertEquals(2000.0, totals.totalRepayment, 0.001)

        // For an id the server does not know, the answer is a Success with an empty list, not an
        // Error.
        viewModel.getCreditLine("auth-nobody")
        assertTrue((viewModel.creditLine.await() as Resource.Success).data!!.creditLines.isEmpty())
    }
}
