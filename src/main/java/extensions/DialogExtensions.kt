package extensions

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a dialog a screen built, as long as the screen is still on an activity that is not
 * finishing (a dialog shown on a finished activity's window crashes).
 */
fun Dialog.showDialog(fragment: Fragment) {
    val activity = fragment.activity
    if (fragment.isAdded && activity != null && !activity.isFinishing) show()
}

object DialogExtensions {
    @JvmStatic
    fun showDialog(dialog: Dialog, fragment: Fragment) = dialog.showDialog(fragment)
}

/** A short message at the bottom of the screen, e.g. what the user still has to do. */
fun showMessage(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
