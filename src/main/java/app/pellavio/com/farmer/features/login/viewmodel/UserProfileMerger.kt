/*
 * Maps the merged user profile into a UI resource unchanged and, as a side effect, stores the
 * user's own referral code and reports logins made with a referrer. It reads the analytics helper
 * and preferences from the LoginViewModel passed in.
 */
package app.pellavio.com.farmer.features.login.viewmodel

import app.pellavio.com.farmer.features.user_profile.data.User
import networkresult.ApiResponse
import networkresult.Resource
import networkresult.ResponseMapperBase
import retrofit2.Response

internal class UserProfileMerger(
    apiResponse: ApiResponse<Response<User>>,
    private val viewModel: LoginViewModel
) : ResponseMapperBase<User, User>(apiResponse) {
    override suspend fun mapData(data: User): Resource<User> {
        // Trackers are initialised before any event is sent below.
        viewModel.mixpanelUtils.initTrackers()
        // A null or empty referral code leaves the stored code as it is and skips the event.
        if (data.userProfile?.referralCode.isNullOrEmpty().not()) {
            viewModel.appPreference.myReferralCode = data.userProfile?.referralCode ?: ""
            // The event fires only if a referrer code was saved earlier; an empty value sends
            // nothing.
            if (viewModel.appPreference.referrerCode.isNotEmpty()
            ) {
                viewModel.mixpanelUtils.trackEvent(
                    "Login with a Referral Code",
                    hashMapOf(
                        "referredBy" to viewModel.appPreference.referrerCode,
                        "referrerPhoneNumber" to viewModel.appPreference.referrerNumber,
                    )
                )
            }
        }

        return Resource.Success(data)
    }
}
