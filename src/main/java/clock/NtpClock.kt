/*
 * Serves synced time from the NTP service's cache, falling back to the wrapped clock's wall time
 * with no extra data when nothing is cached.
 */
package clock

import ntp.NtpService
import time.Clock
import time.NtpTime
import time.SyncedClock

internal class NtpClock(
    private val ntpService: NtpService,
    private val fallbackClock: Clock,
) : SyncedClock {

    override fun getTime(): NtpTime = ntpService.getCachedTime()
        ?: NtpTime(fallbackClock.currentTimeMillis(), null)

    override fun refresh() = ntpService.refresh()

    override fun elapsedRealtime(): Long = fallbackClock.elapsedRealtime()
}
