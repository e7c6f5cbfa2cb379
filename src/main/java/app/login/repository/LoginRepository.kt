/*
 * Sends login requests and saves what successful ones return into app preferences. The OTP request
 * runs on a callback and reports its HTTP status through LiveData. Truecaller login and the
 * current-user fetch are suspend calls wrapped by SafeApiCall, and they write tokens or user data
 * only when the result is Success with a non-null body.
 */
package app.login.repository

import app.pellavio.com.farmer.features.login.data.TruecallerLoginResponse
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import app.network2.FarmerApiClient
import app.network2.FarmerRestClient
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.truecaller.android.sdk.TrueProfile
import networkresult.ApiResponse
import networkresult.SafeApiCall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRepository(
    private val coreAppRestClient: FarmerApiClient,
    private val nonCoreAppRestClient: FarmerRestClient,
    private val appUtilities: AppUtilities,
    private val appPreference: AppPreferences
) {

    /**
     * Returns the LiveData at once; its value arrives later from the callback.
     */
    fun postJsonObject(jsonObject: JsonObject): MutableLiveData<Int> {
        val data: MutableLiveData<Int> = MutableLiveData()

        // If no Call comes back, nothing is enqueued and the LiveData never receives a value.
        val call: Call<Void>? = nonCoreAppRestClient.requestOtp(jsonObject)
        call?.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                // 0 marks a transport failure, apart from any real HTTP status.
                data.value = 0
                appUtilities.showError(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Any response code is posted, so a 400 arrives here as 400, not 0.
                data.value = response.code()
            }
        })

        return data
    }

    internal suspend fun loginViaTruecaller(profile: TrueProfile): ApiResponse<Response<TruecallerLoginResponse>> {
        val result = SafeApiCall.call {
            nonCoreAppRestClient.loginWithTruecaller(profile)
        }
        if (result is ApiResponse.Success) {
            // Success with a null body saves nothing, but the result is still returned to the
            // caller.
            result.value?.body()?.let { response ->
                appPreference.authToken = response.access_token
                appPreference.setRefreshToken(response.refresh_token)
            }
        }
        // The caller gets the same result whether or not tokens were stored.
        return result
    }

    suspend fun mergeUnauthProfile(): ApiResponse<Response<User>> {
        val result = SafeApiCall.call {
            nonCoreAppRestClient.fetchCurrentUser()
        }
        if (result is ApiResponse.Success) {
            // Saves the user's id and the full user object only when the fetch succeeded with a
            // body.
            result.value?.body()?.let<User, Unit> { user ->
                appPreference.userId = user.id
                appPreference.user = user
            }
        }
        return result
    }
}
