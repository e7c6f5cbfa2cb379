// Stand-in for MoEngage's PushMessageListener (com.moengage:moe-android-sdk; MoEngage push needs
// its servers). The app subclasses it to act on received and tapped campaign notifications.
package com.moengage.pushbase.push

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

open class PushMessageListener {

    open fun onNotificationReceived(context: Context, payload: Bundle) {
        Log.d("MoEngage", "push received: ${payload.keySet()}")
    }

    open fun onHandleRedirection(activity: Activity, payload: Bundle) {}
}
