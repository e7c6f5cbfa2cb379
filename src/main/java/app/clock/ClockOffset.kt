/*
 * Gives a clock offset in both milliseconds and nanoseconds.
 */
package app.clock

interface ClockOffset {

    fun getOffsetMillis(): Long

    fun getOffsetNanos(): Long
}
