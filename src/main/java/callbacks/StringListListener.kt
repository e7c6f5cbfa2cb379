/*
 * Functional callback receiving a list of strings as one result.
 */
package callbacks

fun interface StringListListener {
    fun onResult(speechList: ArrayList<String>)
}
