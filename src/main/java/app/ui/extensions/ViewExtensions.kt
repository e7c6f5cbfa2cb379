/*
 * View helpers that set visibility and enabled state, attach a long-click listener to a whole view
 * tree, and recolor a GradientDrawable background.
 */
package app.ui.extensions

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children

fun View.setLongClickListenerRecursive(onLongClick: View.OnLongClickListener) {
    this.setOnLongClickListener(onLongClick)
    // The listener goes on this view first, then on every descendant, depth first.
    if (this is ViewGroup)
        for (child in this.children)
            child.setLongClickListenerRecursive(onLongClick)
}

fun View.setBackgroundColor(color: Int) {
    // The cast throws ClassCastException when the background is not a GradientDrawable. mutate
    // keeps the change from reaching other views that share the drawable's state.
    val drawable = background as GradientDrawable
    drawable.mutate()
    drawable.setColor(color)
}

fun View.setBackgroundStroke(width: Int, color: Int) {
    val drawable = background as GradientDrawable
    drawable.mutate()
    drawable.setStroke(width, color)
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.makeInvisible(){
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun TextView.disableView() {
    isEnabled = false
    isClickable = false
}

fun TextView.enableView() {
    isEnabled = true
    isClickable = true
}

/**
 * show and hide for callers that name their holder: ViewExtensions.show(view).
 */
object ViewExtensions {
    fun show(view: View) = view.show()

    fun hide(view: View) = view.hide()
}
