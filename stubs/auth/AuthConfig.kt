// Stand-in for the auth SDK's client settings (`auth.AuthConfig`; the sign-in service can't be had
// here): tells whether the app type a session was stored under names the given client.
package auth

object AuthConfig {
    @JvmStatic
    fun matches(appType: String?, clientId: String): Boolean = appType == clientId
}
