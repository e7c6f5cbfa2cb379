package extensions

import android.widget.TextView

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(string: String?) {
    if (string.isFalseValue()) {
        hide()
    } else {
        text = string
        show()
    }
}
