/*
 * Reacts only to Kronos sync failures, forwarding the throwable with the failing host under the
 * kronos.sync.host key. Start and success are ignored.
 */
package app.clock

import app.logging.AppLogger
import com.lyft.kronos.SyncListener

class KronosSyncListener : SyncListener {
    override fun onStartSync(host: String) {
        // do nothing
    }

    override fun onSuccess(offset: Long, delay: Long) {
        // do-nothing
    }

    override fun onError(host: String, throwable: Throwable) {
        AppLogger.e().e("Kronos onError @host:host", throwable, mapOf("kronos.sync.host" to host))
    }
}
