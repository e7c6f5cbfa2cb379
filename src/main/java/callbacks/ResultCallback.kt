/*
 * Delivers a TokenInfo on success, and the empty default onFailure keeps this a single-method
 * lambda interface.
 */
package callbacks

import app.net.TokenInfo

fun interface ResultCallback {
    fun onSuccess(tokenInfo: TokenInfo)

    fun onFailure(e: Exception?) {}
}
