// Stand-in for the Truecaller SDK (com.truecaller.android.sdk; one-tap sign-in through the
// Truecaller app and Truecaller's servers, neither of which is here). As on a device without the
// Truecaller app, the SDK is not usable, so the app's own OTP sign-in is used; a profile request
// answers with a failure.
package com.truecaller.android.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import java.util.Locale

class TrueError(val errorType: Int) {
    companion object {
        const val ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 10
    }
}

interface ITrueCallback {
    fun onSuccessProfileShared(trueProfile: TrueProfile)
    fun onFailureProfileShared(trueError: TrueError)
    fun onVerificationRequired(trueError: TrueError?)
}

class TruecallerSdkScope private constructor(val context: Context, val callback: ITrueCallback) {

    class Builder(private val context: Context, private val callback: ITrueCallback) {
        fun consentMode(mode: Int) = this
        fun buttonColor(color: Int) = this
        fun buttonTextColor(color: Int) = this
        fun loginTextPrefix(prefix: Int) = this
        fun loginTextSuffix(suffix: Int) = this
        fun ctaTextPrefix(prefix: Int) = this
        fun buttonShapeOptions(shape: Int) = this
        fun privacyPolicyUrl(url: String) = this
        fun termsOfServiceUrl(url: String) = this
        fun footerType(type: Int) = this
        fun consentTitleOption(option: Int) = this
        fun sdkOptions(options: Int) = this
        fun build() = TruecallerSdkScope(context, callback)
    }
}

class TruecallerSDK private constructor(private val scope: TruecallerSdkScope) {

    /** False: the Truecaller app is not installed here. */
    val isUsable: Boolean get() = false

    var locale: Locale? = null
        private set

    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    fun getUserProfile(activity: FragmentActivity) = fail()

    fun getUserProfile(activity: Activity) = fail()

    fun onActivityResultObtained(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    private fun fail() = scope.callback.onFailureProfileShared(TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED))

    companion object {
        @Volatile
        private var instance: TruecallerSDK? = null

        @JvmStatic
        fun init(scope: TruecallerSdkScope) {
            instance = TruecallerSDK(scope)
        }

        @JvmStatic
        fun getInstance(): TruecallerSDK = checkNotNull(instance) { "TruecallerSDK.init was not called" }

        @JvmStatic
        fun clear() {
            instance = null
        }
    }
}
