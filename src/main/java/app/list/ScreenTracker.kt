package app.list

import android.content.Context
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.f_2

open class ScreenTracker(
    private val context: Context,
) {
    /**
     * The cast throws ClassCastException when the result is not a FragmentActivity.
     */
    val activity = f_2.e(context) as FragmentActivity
    var screenName = "No Screen"
}
