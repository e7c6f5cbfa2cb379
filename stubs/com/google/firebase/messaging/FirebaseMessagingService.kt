// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (Google Maven only; FCM needs
// Google's servers and Play services). A plain Service: a message or a new token is handed to it
// by calling onMessageReceived / onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
