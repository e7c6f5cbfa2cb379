/*
 * Callback that receives one String value through onValue.
 */
package app.callback

interface ValueListener {
    fun onValue(value : String)
}
