package extensions

import android.view.View
import androidx.core.view.ViewCompat

/** Whether the view scrolls on its own inside a scrolling parent (false: the parent scrolls it). */
fun View.enableNestedScroll(enabled: Boolean) = ViewCompat.setNestedScrollingEnabled(this, enabled)
