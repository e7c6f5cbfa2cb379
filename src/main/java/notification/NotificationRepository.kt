/*
 * Passes the DAO's LiveData queries straight through: the full notification list and the unread
 * count.
 */
package notification

import androidx.lifecycle.LiveData
import app.pellavio.com.farmer.features.notification.data.Notification
import app.pellavio.com.farmer.features.notification.data.NotificationDao

class NotificationRepository(
    private val notificationDao: NotificationDao
) {

    fun getNotifications(): LiveData<List<Notification>> {
        return notificationDao.getAllNotifications()
    }

    fun getUnreadCount(): LiveData<Int> {
        // The false argument goes to the DAO's count query, which decides what it filters on.
        return notificationDao.getUnreadCount(false)
    }
}
