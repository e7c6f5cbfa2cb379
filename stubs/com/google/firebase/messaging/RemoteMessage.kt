// Stand-in for Firebase Cloud Messaging's RemoteMessage (Google Maven only): a push message, its
// data payload as a string map.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>) {
    val messageId: String? get() = data["google.message_id"]
}
