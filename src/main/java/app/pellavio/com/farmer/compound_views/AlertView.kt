/*
 * Shows an alert row made of a count badge and a description, filled once from XML attributes in
 * init. The styleable array is read by raw index instead of generated constants, and each value
 * goes to one private setter. Only the click listener can be changed after construction. The first
 * use of the lazy binding inside those setters inflates the layout and attaches it to this view.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import app.pellavio.com.farmer.R
import databinding.AlertViewBinding

class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { AlertViewBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.AlertView,
            0,
            0
        ).apply {

            getString(5).let {
                setAlertDescription(it ?: "")
            }
            getColor(6, 0).let {
                setAlertDescriptionTextColor(it)
            }
            getString(2).let {
                // A missing count falls back to the zero string resource, not an empty string.
                setAlertCountText(it ?: context.getString(R.string.zero))
            }
            getColor(3, 0).let {
                setAlertCountTextColor(it)
            }
            getColor(1, 0).let {
                setAlertCountTint(it)
            }
            getDrawable(4).let {
                setAlertImageEnd(it)
            }
            getColor(0, 0).let {
                setAlertBackground(it)
            }
            recycle()
        }
    }

    /**
     * Tints the badge's background drawable; wrap and mutate stop the tint from reaching other
     * views that share that drawable. As in the other color setters here, a color of 0 is skipped.
     */
    private fun setAlertCountTint(color : Int) {
        if (color != 0)
            DrawableCompat.setTint(DrawableCompat.wrap(binding.alertCount.background).mutate(), color)
    }

    private fun setAlertBackground(color : Int) {
        if (color != 0)
            binding.container.setBackgroundColor(color)
    }

    private fun setAlertCountText(count : String) {
        binding.alertCount.text = count
    }

    private fun setAlertCountTextColor(color : Int) {
        if (color != 0)
            binding.alertCount.setTextColor(color)
    }

    private fun setAlertDescription(description : String) {
        binding.alertDescription.text = description
    }

    private fun setAlertDescriptionTextColor(color : Int) {
        if (color != 0)
            binding.alertDescription.setTextColor(color)
    }

    /**
     * A null drawable leaves any end drawable from the layout in place. The relative call ties
     * "end" to layout direction, so in right-to-left layouts it sits on the left.
     */
    private fun setAlertImageEnd(drawable: Drawable?) {
        drawable?.let {
            binding.alertDescription.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }
    }

    /**
     * The listener is set on the container, so a tap anywhere on it fires it.
     */
    fun setClickListener(clickListener: OnClickListener) {
        binding.container.setOnClickListener(clickListener)
    }
}
