package extensions

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.pellavio.com.farmer.compound_views.ProgressView

/**
 * View helpers the screens import from here: visibility (called both as `view.show()` and as
 * `show(view)`), texts that may be empty, and the screen's progress view.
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

/** A text the server left empty: null, blank, "null", "false" or a zero such as "0.0". */
fun String?.isFalseValue(): Boolean =
    this == null || this == "" || lowercase() == "false" ||
        this == "0.0" || this == "0" || this == "null" || this == "0.00" || this == ".0"

@JvmName("isFalse")
fun isFalseValue(value: String?) = value.isFalseValue()

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(string: String?) {
    if (string.isFalseValue()) {
        hide()
    } else {
        text = string
        show()
    }
}

/** Shows the screen's progress view and blocks touches on its window meanwhile. */
fun Fragment.showProgress(progressView: ProgressView) = progressView.showProgress(activity?.window)

fun Fragment.hideProgress(progressView: ProgressView) = progressView.hideProgress(activity?.window)

fun Fragment.showProgressView(progressView: ProgressView) = showProgress(progressView)

fun Fragment.hideProgressView(progressView: ProgressView) = hideProgress(progressView)

@JvmName("showProgressViewOf")
fun showProgressView(fragment: Fragment, progressView: ProgressView) = fragment.showProgress(progressView)

@JvmName("hideProgressViewOf")
fun hideProgressView(fragment: Fragment, progressView: ProgressView) = fragment.hideProgress(progressView)
