/*
 * Holds the FragmentActivity resolved from the given context at construction, plus a mutable
 * screen name that defaults to "No Screen".
 */
package app.list

import android.content.Context
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager

open class ScreenTracker(
    private val context: Context,
) {
    val activity = FragmentComponentManager.findActivity(context) as FragmentActivity
    var screenName = "No Screen"
}
