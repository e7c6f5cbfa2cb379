// Stand-in for the analytics SDK's event tracker (named `tracking.EventTracker` in the code; the
// marketing-analytics service needs its servers). Accepts user attributes, events and the
// install/update status, and queues the events in memory until EventQueue.flush.
package tracking

import android.content.Context
import events.EventProperties
import install.AppInstallType
import javax.inject.Inject

class EventTracker @Inject constructor() {

    data class Event(val name: String, val attributes: Map<String, Any?>)

    companion object {
        private val queue = mutableListOf<Event>()
        val userAttributes: MutableMap<String, Any?> = linkedMapOf()

        @JvmStatic
        fun trackEvent(context: Context, name: String, properties: EventProperties) {
            synchronized(queue) { queue.add(Event(name, LinkedHashMap(properties.attributes))) }
        }

        @JvmStatic
        fun trackInstall(context: Context, type: AppInstallType) {
            userAttributes["install_status"] = type.name
            synchronized(queue) { queue.add(Event(type.name, emptyMap())) }
        }

        @JvmStatic
        fun setUserName(context: Context, name: String) {
            userAttributes["name"] = name
        }

        @JvmStatic
        fun setMobile(context: Context, mobile: String) {
            userAttributes["mobile"] = mobile
        }

        @JvmStatic
        fun setUserId(context: Context, id: Any) {
            userAttributes["user_id"] = id
        }

        /** The queued events, oldest first; the queue is emptied. */
        @JvmStatic
        fun drain(): List<Event> = synchronized(queue) { queue.toList().also { queue.clear() } }
    }
}
