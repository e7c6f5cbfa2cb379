package extensions

import android.view.View
import androidx.fragment.app.Fragment
import app.pellavio.com.farmer.compound_views.ProgressView

/**
 * View helpers the screens import from here: visibility (called both as `view.show()` and as
 * `show(view)`) and the screen's progress view.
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

/** Shows the screen's progress view and blocks touches on its window meanwhile. */
fun Fragment.showProgress(progressView: ProgressView) = progressView.showProgress(activity?.window)

fun Fragment.hideProgress(progressView: ProgressView) = progressView.hideProgress(activity?.window)

fun Fragment.showProgressView(progressView: ProgressView) = showProgress(progressView)

fun Fragment.hideProgressView(progressView: ProgressView) = hideProgress(progressView)

@JvmName("showProgressViewOf")
fun showProgressView(fragment: Fragment, progressView: ProgressView) = fragment.showProgress(progressView)

@JvmName("hideProgressViewOf")
fun hideProgressView(fragment: Fragment, progressView: ProgressView) = fragment.hideProgress(progressView)
