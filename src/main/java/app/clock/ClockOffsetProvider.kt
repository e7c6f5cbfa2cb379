package app.clock

import com.lyft.kronos.KronosClock as b_2
import java.util.concurrent.TimeUnit

class ClockOffsetProvider(private val clock: b_2) : ClockOffset {

    /**
     * Positive when clock.getCurrentTimeMs() is ahead of System.currentTimeMillis().
     */
    override fun getOffsetMillis(): Long = clock.getCurrentTimeMs() - System.currentTimeMillis()

    /**
     * Whole milliseconds only: 3 ms becomes 3,000,000.
     */
    override fun getOffsetNanos(): Long = TimeUnit.MILLISECONDS.toNanos(getOffsetMillis())
}
