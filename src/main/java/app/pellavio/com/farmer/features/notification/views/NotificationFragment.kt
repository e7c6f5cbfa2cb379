package app.pellavio.com.farmer.features.notification.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.notification.data.Notification
import app.pellavio.com.farmer.features.notification.viewmodel.NotificationViewModel
import databinding.NotificationBinding
import notification.ui.NotificationAdapter

/**
 * The notifications kept on the device, newest first, with how many are still unread; a tap on
 * one opens what it is about (NotificationAdapter).
 */
class NotificationFragment : BaseHiltFragment<NotificationBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NotificationBinding
        get() = NotificationBinding::inflate

    override val screenName: String
        get() = "ScreenNotificationList"

    private val viewModel: NotificationViewModel by viewModels()

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.notificationList.layoutManager = LinearLayoutManager(requireContext())
        binding.noNotificationText.setText(R.string.no_notifications)
        viewModel.notifications.observe(viewLifecycleOwner) { showNotifications(it) }
        viewModel.unreadCount.observe(viewLifecycleOwner) { showUnreadCount(it ?: 0) }
    }

    private fun showNotifications(notifications: List<Notification>?) {
        if (notifications.isNullOrEmpty()) {
            binding.notificationList.visibility = View.GONE
            binding.noNotificationText.visibility = View.VISIBLE
        } else {
            binding.noNotificationText.visibility = View.GONE
            binding.notificationList.visibility = View.VISIBLE
            binding.notificationList.adapter = NotificationAdapter(notifications)
        }
    }

    private fun showUnreadCount(count: Int) {
        binding.notificationCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.notificationCount.text = getString(R.string.unread_notifications, count)
    }
}
