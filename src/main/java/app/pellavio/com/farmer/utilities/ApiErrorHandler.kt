/*
 * Turns a failed API response into user feedback. Status 401 or 403 opens a log-in-again dialog,
 * and 500 or 503 shows a generic technical-problem toast. Any other status toasts the error's own
 * message, but only when its style is DefaultStyle.
 */
package app.pellavio.com.farmer.utilities

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import app.pellavio.com.farmer.R

import dagger.hilt.android.internal.managers.FragmentComponentManager

import javax.inject.Inject

import networkresult.ApiError
import networkresult.ErrorStyle

class ApiErrorHandler @Inject constructor(
    private val context: Context,
    private val dialogUtils: DialogUtils,
    private val appUtilities: AppUtilities
) {

    /**
     * The match is exact and case-sensitive: only that one offline text is swapped for a localized
     * string, and every other message passes through unchanged.
     */
    private fun resolveErrorMessage(message: String): String {
        return when (message) {
            "No internet connection" -> context.getString(R.string.no_internet)
            else -> message
        }
    }

    /**
     * A null error shows nothing, even for a 401 or 403 status.
     */
    fun handleApiError(error: ApiError?, statusCode: Int) {
        if (error != null) {
            // findActivity looks up the activity behind the injected context; the cast throws if
            // that activity is not a FragmentActivity.
            val activity: Activity = FragmentComponentManager.findActivity(context) as FragmentActivity
            when (statusCode) {
                401,403->{
                    dialogUtils.showLoginAgainDialog(activity)
                }
                500,503->{
                    appUtilities.showToast(activity.getString(R.string.tech_prob))
                }
                else -> {
                    val style = error.style
                    // Errors with any other style get no toast in this branch.
                    if (style is ErrorStyle.DefaultStyle)
                        appUtilities.showToast(resolveErrorMessage(error.message))
                }
            }

        }
    }
}
