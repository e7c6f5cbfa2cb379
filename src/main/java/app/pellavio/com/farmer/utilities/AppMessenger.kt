/*
 * Wraps a Context, AppPreferences and AppUtilities behind showMessage and clear entry points.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context

class AppMessenger(
    private val context: Context,
    private val appPreference: AppPreferences,
    private val appUtilities: AppUtilities
) {
    fun showMessage(message: String, extendedMessage: String?) {
    }

    fun clear() {
    }
}
