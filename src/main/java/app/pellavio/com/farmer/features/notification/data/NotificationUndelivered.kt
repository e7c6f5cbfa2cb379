package app.pellavio.com.farmer.features.notification.data

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * A notification the server kept for this device while it was not delivered: its id and the
 * message it carried (read by NotificationWorkerClass and NotificationBuilder).
 */
data class NotificationUndelivered(
    @SerializedName("notification_id") var notificationId: String? = null,
    var data: Message? = null,
) {
    data class Message(
        var title: String? = null,
        var description: String? = null,
        var type: String? = null,
        var data: JsonElement? = null,
    )
}
