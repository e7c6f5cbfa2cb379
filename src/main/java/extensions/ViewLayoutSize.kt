package extensions

import android.view.View

/**
 * Size setters the generated bindings call as ViewExtensions.setLayoutWidth(view, px): the view's
 * layout width or height becomes the given size in pixels.
 */
object ViewExtensions {
    @JvmStatic
    fun setLayoutWidth(view: View, size: Float) {
        view.layoutParams?.let {
            it.width = size.toInt()
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun setLayoutHeight(view: View, size: Float) {
        view.layoutParams?.let {
            it.height = size.toInt()
            view.layoutParams = it
        }
    }
}
