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

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()
