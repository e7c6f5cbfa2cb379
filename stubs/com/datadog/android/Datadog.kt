// Stand-in for Datadog's SDK entry point (com.datadoghq:dd-sdk-android 1.x; logs, traces and RUM
// go to Datadog's servers). Initialising keeps the credentials, configuration, consent and user;
// nothing is sent.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    @Volatile
    private var initialized = false
    var credentials: Credentials? = null; private set
    var configuration: Configuration? = null; private set
    var consent: TrackingConsent = TrackingConsent.PENDING; private set
    val userInfo: MutableMap<String, Any?> = linkedMapOf()

    @JvmStatic
    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.credentials = credentials
        this.configuration = configuration
        this.consent = trackingConsent
        initialized = true
    }

    @JvmStatic
    fun isInitialized() = initialized

    @JvmStatic
    fun setUserInfo(id: String?, name: String?, email: String?, extraInfo: Map<String, Any?>) {
        userInfo.clear()
        userInfo["id"] = id
        userInfo["name"] = name
        userInfo["email"] = email
        userInfo.putAll(extraInfo)
    }
}
