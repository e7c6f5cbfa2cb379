/*
 * Shows a fixed list of notifications in a RecyclerView and reacts when the user taps one. Each
 * row binds its Notification into a data-binding layout. The row hides the unread marker for read
 * items and shows a day label from the timestamp. A tap logs an analytics event and hands the
 * notification to NotificationHandler together with the host activity. The context, the activity
 * and three helpers are filled in during onCreateViewHolder, so binding and clicks rely on a
 * holder having been created first.
 */
package notification.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.notification.data.Notification
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.NotificationHandler
import app.pellavio.com.farmer.utilities.TokenUtils
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.NotificationBinding2
import analytics.MixpanelUtils
import dagger.hilt.android.EntryPointAccessors

class NotificationAdapter(private val notifications: List<Notification>) :
    RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * All five fields are lateinit and first assigned in onCreateViewHolder. Reading them before
     * any holder exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var mixpanelUtils: MixpanelUtils
    private lateinit var notificationUtils: NotificationHandler
    private lateinit var sessionUtils: TokenUtils
    private lateinit var activity: FragmentActivity
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * Needs activity to be set already, which is why onCreateViewHolder calls this only after
     * resolving it. It reruns for every new holder and reassigns all three helpers each time.
     */
    private fun injectDependencies() {
        val appComponent: AppComponent =
            EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        sessionUtils = appComponent.getRepositoryHelper()
        mixpanelUtils = appComponent.getIdentityStore()
        notificationUtils = appComponent.getDeviceInfo()
    }

    inner class NotificationViewHolder(val binding: NotificationBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: Any) {
            // 42 is the data-binding variable id of the layout's model
            binding.setVariable(42, obj)
            binding.executePendingBindings()
        }
    }

    private fun onNotificationClicked(data: Notification, view: View) {
        mixpanelUtils.trackEvent(
            "Notification Clicked",
            mapOf("notificationName" to data.type, "screenName" to "ScreenNotificationList")
        )
        notificationUtils.handleNotification(data, activity)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val data = notifications[holder.bindingAdapterPosition]
        holder.bind(data)
        val binding = holder.binding
        // Visibility is set both ways on every bind because holders are recycled. Without the GONE
        // branch, a read item could show a stale unread marker left by an earlier item.
        binding.secondImage.visibility = if (data.isRead) View.GONE else View.VISIBLE
        binding.secondaryText.text = DateUtils.dayLabel(data.timeStamp, context)
        // Each bind replaces the listener with one that captures this item, so a tap on a recycled
        // row refers to the notification it currently shows.
        binding.itemContainer.setOnClickListener { view -> onNotificationClicked(data, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        context = parent.context
        // Resolves the hosting activity from the parent context, which may be a wrapper. If the
        // host is not a FragmentActivity, the cast throws.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding: NotificationBinding2 = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.template_notifications,
            parent,
            false
        )
        injectDependencies()
        return NotificationViewHolder(binding)
    }
}
