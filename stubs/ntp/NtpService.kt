// Stand-in for Kronos' SNTP service (com.lyft.kronos SntpService), which the code names
// `ntp.NtpService`: the last time obtained from an NTP server, and a new sync.
package ntp

import time.NtpTime

interface NtpService {
    fun getCachedTime(): NtpTime?
    fun refresh(): Boolean
}
