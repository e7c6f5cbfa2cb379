/*
 * Receives a message string, which may be null, for the implementer to show.
 */
package callbacks

interface MessageListener {
    fun showMessage(message: String?)
}
