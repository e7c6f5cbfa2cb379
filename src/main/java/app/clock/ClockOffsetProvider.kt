/*
 * Computes the offset again on each call as Kronos time minus device time. The nanosecond value is
 * that millisecond result scaled up, so it has no sub-millisecond precision.
 */
package app.clock

import com.lyft.kronos.KronosClock
import java.util.concurrent.TimeUnit

class ClockOffsetProvider(private val clock: KronosClock) : ClockOffset {

    /**
     * Positive when clock.getCurrentTimeMs() is ahead of System.currentTimeMillis().
     */
    override fun getOffsetMillis(): Long = clock.getCurrentTimeMs() - System.currentTimeMillis()

    override fun getOffsetNanos(): Long = TimeUnit.MILLISECONDS.toNanos(getOffsetMillis())
}
