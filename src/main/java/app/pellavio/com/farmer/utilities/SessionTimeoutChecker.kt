/*
 * Decides session expiry from the start time stored in AppPreferences as fcmTokenUpdatedAt.
 * setSessionStart writes the current time for a logged-in user and 0 otherwise. A guest is expired
 * only while that value is 0, and any other user is expired when the logged-out flag is set or the
 * age exceeds SESSION_EXPIRY_DAYS.
 */
package app.pellavio.com.farmer.utilities

class SessionTimeoutChecker(
    private val appPreference: AppPreferences,
    private val sessionUtils: TokenUtils
) {
    companion object {
        private const val SESSION_EXPIRY_DAYS = 30
    }

    fun isSessionExpired(): Boolean {
        return if (sessionUtils.isGuestUser()) {
            getFcmTokenUpdatedAt() == 0L
        } else {
            isIfLoggedOutUserCase() || isSessionTimeoutExpired()
        }
    }

    private fun isSessionTimeoutExpired() =
        DateUtils.daysBetween(System.currentTimeMillis(), getFcmTokenUpdatedAt()) > SESSION_EXPIRY_DAYS

    fun setSessionStart(isLoggedIn: Boolean) {
        appPreference.setFcmTokenUpdatedAt(if (isLoggedIn) System.currentTimeMillis() else 0)
    }
    private fun isIfLoggedOutUserCase() = appPreference.isIfLoggedOutUserCase

    private fun getFcmTokenUpdatedAt() = appPreference.fcmTokenUpdatedAt
}
