/*
 * Reports a zero offset in both units, so device time is left unadjusted.
 */
package app.clock

class NoOpClockOffset : ClockOffset {

    override fun getOffsetMillis(): Long = 0

    override fun getOffsetNanos(): Long = 0
}
