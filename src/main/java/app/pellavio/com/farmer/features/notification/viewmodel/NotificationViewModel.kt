package app.pellavio.com.farmer.features.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.pellavio.com.farmer.features.notification.data.Notification
import notification.NotificationRepository

/**
 * The notification inbox kept on the device: its list and how many are still unread.
 */
class NotificationViewModel(private val repository: NotificationRepository) : ViewModel() {

    val notifications: LiveData<List<Notification>> = repository.getNotifications()

    val unreadCount: LiveData<Int> = repository.getUnreadCount()
}
