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

/** A group leader's OTP for a farmer (job 32) through the passbook view model, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassbookOtpTest {

    private val server = FarmerServer(0).start()


    private fun signedInApi(phone: String): RepaymentApi {
        val token = server.signIn(phone)["access_token"].asString
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(RepaymentApi::class.java)
    }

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
        val code = server.otps["finance:$farmer"]!!

        val wrong = if (code == "0000") "1111" else "0000"
        viewModel.validateOtp(JsonObject().apply { addProperty("phone_number", farmer); addProperty("otp", wrong) })
        assertTrue(viewModel.otpValidation.await() is Resource.Error)

        viewModel.validateOtp(JsonObject().apply { addProperty("phone_number", farmer); addProperty("otp", code) })
        assertEquals("SUCCESS", (viewModel.otpValidation.await() as Resource.Success).data!!.status)
    }
}
