/*
 * Greys out a layout and all its children while a disabled flag is set. It draws into an offscreen
 * layer whose paint applies a greyscale color filter. Both draw and dispatchDraw open the layer
 * before the superclass draws and restore it after, so each save has its matching restore.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutWithDisableSupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var disabled = false
    private val disabledPaint = Paint()

    init {
        // Create a grey out effect using a ColorMatrix
        val colorMatrix = ColorMatrix().apply {
            set(
                floatArrayOf(
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        }

        // Each output color channel becomes about a third of red plus green plus blue, and alpha
        // passes through unchanged; a pure red pixel (255, 0, 0) comes out near (84, 84, 84).
        disabledPaint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        if (disabled && canvas != null)
            canvas.saveLayer(null, disabledPaint)
        super.dispatchDraw(canvas)
        if (disabled && canvas != null)
            canvas.restore()
    }

    override fun draw(canvas: Canvas?) {
        if (disabled && canvas != null)
            canvas.saveLayer(null, disabledPaint)
        super.draw(canvas)
        if (disabled && canvas != null)
            canvas.restore()
    }

    /**
     * Only stores the flag and requests layout; isEnabled is not changed, so touch handling stays
     * as it was.
     */
    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
        requestLayout()
    }

    fun getDisabled(): Boolean {
        return this.disabled
    }
}
