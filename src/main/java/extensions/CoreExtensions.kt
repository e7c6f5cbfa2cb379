package extensions

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.utilities.ProductItemDecoration
import databinding.RecyclerviewLayoutBinding

/**
 * Shows the dialog only while the activity can still show windows (not finishing or destroyed).
 */
fun Dialog.showSafely(activity: Activity?) {
    if (activity != null && !activity.isFinishing && !activity.isDestroyed) show()
}

/**
 * Shows the dialog only while the fragment is added to a live activity.
 */
fun Dialog.showSafely(fragment: Fragment) {
    if (fragment.isAdded) showSafely(fragment.activity)
}

/**
 * Removes the item at position when the position is in range; tells whether it removed one.
 */
fun <T> MutableList<T>.removeSafely(position: Int): Boolean {
    if (position !in indices) return false
    removeAt(position)
    return true
}

/**
 * Sets up the list's floating action button: its text, its icon and who gets its clicks.
 */
fun RecyclerviewLayoutBinding.configure(
    context: Context,
    listener: View.OnClickListener,
    textRes: Int,
    iconRes: Int
) {
    extendedFab.text = context.getString(textRes)
    extendedFab.icon = ContextCompat.getDrawable(context, iconRes)
    extendedFab.setOnClickListener(listener)
    extendedFab.visibility = View.VISIBLE
}

fun RecyclerView.configure(hasFixedSize: Boolean) {
    setHasFixedSize(hasFixedSize)
}

/**
 * Pages a horizontal list one item at a time; a list that already snaps is left as it is.
 */
fun RecyclerView.attachSnapHelper() {
    if (onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
}

/**
 * Page dots under the list: the page in view in activeColor, the others in inactiveColor.
 */
fun RecyclerView.addPagerIndicator(activeColor: Int, inactiveColor: Int) {
    addItemDecoration(ProductItemDecoration(activeColor, inactiveColor))
}

fun TextView.tintDrawables(color: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}

/**
 * A pending intent that opens this intent's activity, replacing the extras of an earlier one with
 * the same request code.
 */
fun Intent.createPendingIntent(context: Context, requestCode: Int): PendingIntent =
    PendingIntent.getActivity(
        context, requestCode, this,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
