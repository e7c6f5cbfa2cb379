/*
 * Detects a failed host lookup by searching an error message for fixed text.
 */
package network

object NetworkErrorMatcher {

    fun isUnresolvedHostError(msg: String): Boolean {
        return msg.contains("Unable to resolve host")
    }
}
