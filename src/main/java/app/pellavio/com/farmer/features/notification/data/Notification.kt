package app.pellavio.com.farmer.features.notification.data

import java.io.Serializable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A push notification as kept in the inbox: contentId and data point at what it opens. A tapped
 * notification hands it to MainActivity as a Serializable extra.
 */
@Entity(tableName = "Notification")
data class Notification(
    @PrimaryKey var notificationId: String = "",
    var timeStamp: String? = null,
    var title: String? = null,
    var description: String? = null,
    var contentId: Long = 0,
    var type: String = "",
    var isRead: Boolean = false,
    var data: String? = null
) : Serializable
