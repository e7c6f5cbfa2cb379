package app.clock

import br.b_2
import java.util.concurrent.TimeUnit

class ClockOffsetProvider(private val clock: b_2) : ClockOffset {

    /**
     * Positive when clock.d() is ahead of System.currentTimeMillis().
     */
    override fun getOffsetMillis(): Long = clock.d() - System.currentTimeMillis()

    /**
     * Whole milliseconds only: 3 ms becomes 3,000,000.
     */
    override fun getOffsetNanos(): Long = TimeUnit.MILLISECONDS.toNanos(getOffsetMillis())
}
