// Stand-in for the AWS Mobile Client (aws-android-sdk-mobile-client; it signs in against AWS
// Cognito, which is not reachable here). Initialising reports a signed-out guest at once; the
// credentials it hands to the S3 client are empty, as the local storage server takes no signature.
package com.amazonaws.mobile.client

import android.content.Context
import com.amazonaws.auth.AWSCredentials

enum class UserState { GUEST, SIGNED_IN, SIGNED_OUT, SIGNED_OUT_FEDERATED_TOKENS_INVALID, SIGNED_OUT_USER_POOLS_TOKENS_INVALID, UNKNOWN }

class UserStateDetails(val userState: UserState, val details: Map<String, String> = emptyMap())

class AWSMobileClient private constructor() {

    @Volatile
    var isInitialized = false
        private set

    fun initialize(context: Context, callback: Callback<UserStateDetails>) {
        isInitialized = true
        callback.onResult(UserStateDetails(UserState.GUEST))
    }

    fun getCredentials(): AWSCredentials = AWSCredentials()

    companion object {
        private val instance = AWSMobileClient()

        @JvmStatic
        fun getInstance(): AWSMobileClient = instance
    }
}
