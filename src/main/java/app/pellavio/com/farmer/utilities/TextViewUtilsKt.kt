/*
 * Sets TextView text from compact-mode HTML, or blank text for null or empty input.
 */
package app.pellavio.com.farmer.utilities

import android.widget.TextView
import androidx.core.text.HtmlCompat

fun setTextSafe(view: TextView, text: String?) {
    return view.setText(if (text.isNullOrEmpty()) "" else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
}
