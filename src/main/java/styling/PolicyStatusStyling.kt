/*
 * Helpers for a policy row; each takes color or drawable resource ids and resolves them against
 * the given context.
 */
package styling

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton
import badges.StatusBadge

/** How a policy row shows its state: a tinted strip, a status badge and its action button. */
fun View.tintStatusView(context: Context, @ColorRes color: Int) {
    // Tinting keeps the view's own background shape and only recolors it.
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

fun TextView.styleStatusText(context: Context, @ColorRes backgroundColor: Int, @ColorRes textColor: Int) =
    StatusBadge.applyStyle(this, context, backgroundColor, textColor)

fun ActionButton.styleActionButton(context: Context, @DrawableRes background: Int, @ColorRes textColor: Int) {
    // The button takes the drawable id directly, while the text color is resolved to a color value
    // first, since setTextColor takes a color, not an id.
    setBackResource(background)
    setTextColor(ContextCompat.getColor(context, textColor))
}
