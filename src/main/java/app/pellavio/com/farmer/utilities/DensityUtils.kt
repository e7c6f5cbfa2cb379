package app.pellavio.com.farmer.utilities

import android.content.Context
import android.util.TypedValue
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Turns density-independent sizes into pixels for views that lay themselves out in code.
 */
class DensityUtils @Inject constructor() {

    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
            .roundToInt()
}
