/*
 * Supplies Clock readings straight from the device: time since boot and system wall-clock
 * milliseconds.
 */
package clock

import android.os.SystemClock
import time.Clock

internal class DeviceClock : Clock {
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
