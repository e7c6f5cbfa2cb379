package app.pellavio.com.farmer.utilities

import android.widget.TextView
import html.HtmlConverter

fun setTextSafe(view: TextView, text: String?) {
    // Null or empty text clears the view without calling the converter.
    return view.setText(if (text.isNullOrEmpty()) "" else HtmlConverter.convert(text, 63))
}
