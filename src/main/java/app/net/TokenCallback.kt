/*
 * Delivers either issued tokens or a possibly null failure exception.
 */
package app.net

interface TokenCallback {
    fun onSuccess(tokenInfo: TokenInfo)
    fun onFailure(exception: Exception?)
}
