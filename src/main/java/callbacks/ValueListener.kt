/*
 * Reports a selected value as a numeric id with its string text.
 */
package callbacks

interface ValueListener {
    fun onValueSelected(id: Long, value: String)
}
