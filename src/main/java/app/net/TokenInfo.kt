/*
 * Pairs an access token with its refresh token as one value.
 */
package app.net

data class TokenInfo(
    val accessToken: String,
    val refreshToken: String

)
