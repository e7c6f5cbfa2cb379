// Stand-in for Kronos' clock types (com.lyft.kronos Clock / KronosTime / KronosClock), which the code
// names under `time` with its own member names: a wall and monotonic clock, an NTP-corrected time,
// and a clock kept in sync with NTP.
package time

interface Clock {
    fun elapsedRealtime(): Long
    fun currentTimeMillis(): Long
}

/** [posixTimeMs] is the time; [timeSinceLastNtpSyncMs] is null when it did not come from NTP. */
data class NtpTime(val posixTimeMs: Long, val timeSinceLastNtpSyncMs: Long?)

interface SyncedClock : Clock {
    fun getTime(): NtpTime
    /** Syncs with the NTP servers; true when a new time was obtained. */
    fun refresh(): Boolean
    override fun currentTimeMillis(): Long = getTime().posixTimeMs
}
