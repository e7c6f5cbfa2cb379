// Stand-in for the analytics SDK's event queue (named `events.EventQueue` in the code; its service
// needs servers). Flushing hands the queued events over -- here to logcat -- and empties the queue.
package events

import android.content.Context
import android.util.Log
import tracking.EventTracker

object EventQueue {
    @JvmStatic
    fun flush(context: Context) {
        for (event in EventTracker.drain()) Log.d("EventQueue", "flushed $event")
    }
}
