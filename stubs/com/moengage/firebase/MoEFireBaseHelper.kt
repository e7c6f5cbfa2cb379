// Stand-in for MoEngage's FCM bridge (com.moengage:moe-android-sdk firebase module). A MoEngage
// payload is handed to the registered push listener as received; the token is kept.
package com.moengage.firebase

import android.content.Context
import android.os.Bundle
import com.moengage.pushbase.MoEPushHelper

class MoEFireBaseHelper private constructor() {

    @Volatile
    var pushToken: String? = null
        private set

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        val bundle = Bundle().apply { payload.forEach { (k, v) -> putString(k, v) } }
        MoEPushHelper.getInstance().messageListener.onNotificationReceived(context, bundle)
    }

    fun passPushToken(context: Context, token: String) {
        pushToken = token
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
