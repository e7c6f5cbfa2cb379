/*
 * Synchronous background job that fetches the current user and saves their referral code in
 * preferences, or an empty string when the profile has none.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.pellavio.com.farmer.features.user_profile.data.User
import app.network2.FarmerRestClient

class ProfileDataRefresher(private val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    lateinit var restClient: FarmerRestClient
    lateinit var appPreference: AppPreferences

    override fun doWork(): Result {

        val call = restClient.getCurrentUser()
        val response = call?.execute()
        // Preferences change only for a successful 200 or 201 response with a body. Any other
        // result keeps the stored code, and the job reports success either way.
        if(response != null && response.isSuccessful ) {
            if(listOf(200, 201).contains((response.code()))){
                val responseData: User? = response.body()

                if (responseData != null) {
                    val referralUid = responseData.userProfile?.referralCode
                    if(referralUid != null) {
                        appPreference.myReferralCode = referralUid
                    } else {
                        appPreference.myReferralCode = ""
                    }
                }
            }
        }

        return Result.success()
    }
}
