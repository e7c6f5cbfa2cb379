/*
 * Holds the access and refresh tokens returned by the Truecaller login request.
 */
package app.pellavio.com.farmer.features.login.data

internal data class TruecallerLoginResponse(
    var access_token: String,
    var refresh_token: String,
)
