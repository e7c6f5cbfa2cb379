/*
 * A rounded, padded progress overlay that starts hidden. showProgress makes it visible and marks
 * the given window not touchable, and hideProgress undoes both. Calls should come in pairs,
 * because the window keeps blocking touches until hideProgress clears the flag.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.pellavio.com.farmer.R

import databinding.ProgressViewBinding

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val padding = context.resources.getDimension(R.dimen.margin_32).toInt()
        setPadding(padding, padding, padding, padding)
        background = ContextCompat.getDrawable(context, R.drawable.round_search_rect)
        visibility = GONE
        ProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showProgress(window: Window?) {
        // FLAG_NOT_TOUCHABLE is passed as both value and mask, so only that bit changes. A null
        // window still shows the view but blocks no touches.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        visibility = VISIBLE
    }

    fun hideProgress(window: Window?) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        visibility = GONE
    }
}
