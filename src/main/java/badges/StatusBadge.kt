package badges

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A status label drawn as a badge: its background tinted and its text coloured by the status. */
object StatusBadge {

    fun applyStyle(view: TextView, context: Context, @ColorRes backgroundColor: Int, @ColorRes textColor: Int) {
        view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
        view.setTextColor(ContextCompat.getColor(context, textColor))
    }
}
