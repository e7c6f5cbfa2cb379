/*
 * Functional callback taking two strings, where only the first may be null.
 */
package callbacks

fun interface ValuePairListener {
    fun onPair(value1: String?, value2: String)
}
