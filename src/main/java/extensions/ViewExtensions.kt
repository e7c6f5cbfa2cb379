package extensions

import android.view.View

/**
 * Visibility helpers the screens call both as `view.show()` and as `show(view)`.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun show(view: View) = view.show()

fun hide(view: View) = view.hide()
