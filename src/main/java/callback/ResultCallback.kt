/*
 * Declares a callback that takes a nullable result, either by a plain call or by a suspending one.
 */
package callback

interface ResultCallback {
    fun onResult(result: Any?)

    suspend fun processSuspend(result: Any?)
}
