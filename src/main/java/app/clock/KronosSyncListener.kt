package app.clock

import app.logging.AppLogger
import br.g_2

class KronosSyncListener : g_2 {
    override fun a(host: String) {
        // do nothing
    }

    override fun b(offset: Long, delay: Long) {
        // do-nothing
    }

    /**
     * Only failures are recorded; the host goes in the attribute map.
     */
    override fun c(host: String, throwable: Throwable) {
        AppLogger.e().e("Kronos onError @host:host", throwable, mapOf("kronos.sync.host" to host))
    }
}
