package extensions

import android.view.View
import androidx.fragment.app.Fragment
import app.galnetec.BaseBottomsheetFragment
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

/**
 * Shows the screen's progress view and blocks touches on its window meanwhile. A bottom sheet leaves
 * the window alone, as BaseBottomsheetFragment's own progress helpers do: the window is the screen under it.
 */
fun Fragment.showProgress(progressView: ProgressView) = progressView.showProgress(progressWindow)

fun Fragment.hideProgress(progressView: ProgressView) = progressView.hideProgress(progressWindow)

private val Fragment.progressWindow get() = if (this is BaseBottomsheetFragment<*>) null else activity?.window

fun Fragment.showProgressView(progressView: ProgressView) = showProgress(progressView)

fun Fragment.hideProgressView(progressView: ProgressView) = hideProgress(progressView)

@JvmName("showProgressViewOf")
fun showProgressView(fragment: Fragment, progressView: ProgressView) = fragment.showProgress(progressView)

@JvmName("hideProgressViewOf")
fun hideProgressView(fragment: Fragment, progressView: ProgressView) = fragment.hideProgress(progressView)
