package app.ui.extensions

import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * Shows the dialog only while the fragment is attached to an activity that is not going away, so a
 * late callback can't show a dialog on a dead window.
 */
fun Dialog.showDialog(fragment: Fragment) {
    val activity = fragment.activity ?: return
    if (fragment.isAdded && !activity.isFinishing && !activity.isDestroyed) {
        show()
    }
}
