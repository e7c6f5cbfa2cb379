package app.pellavio.com.farmer.utilities

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Keeps the text fixed at its origin by ignoring every scrollTo request, whether programmatic or
 * internal.
 */
class NonScrollingTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    override fun scrollTo(x: Int, y: Int) {
        // Disable scrolling
    }
}
