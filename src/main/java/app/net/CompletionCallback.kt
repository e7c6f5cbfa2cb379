/*
 * Lets callers learn whether an operation succeeded or failed, with a possibly null exception on
 * failure.
 */
package app.net

interface CompletionCallback {
    fun onSuccess()
    fun onError(exception: Exception?)
}
