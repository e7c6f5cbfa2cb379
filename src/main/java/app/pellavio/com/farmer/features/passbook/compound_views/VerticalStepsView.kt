/*
 * A single step in a vertical progress list, with status, heading, subheading, tick icon, a
 * connecting line and a view-form action. All of these can be configured from XML attributes and
 * later through the setters. Each setter writes straight to the bound view. The color, tint and
 * drawable setters ignore a zero or null value and so leave the current styling in place.
 */
package app.pellavio.com.farmer.features.passbook.compound_views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import databinding.VerticalStepsBinding

@SuppressLint("CustomViewStyleable")
class VerticalStepsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding by lazy { VerticalStepsBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Missing attributes become empty text, zero colors and null drawables that the setters skip,
     * and GONE for the line and view-form visibility.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VerticalSteps, 0, 0)
        // Attribute indices within R.styleable.VerticalSteps
        setStatus(typedArray.getString(2).orEmpty())
        setStatusTextColor(typedArray.getInt(5, 0))
        setHeading(typedArray.getString(3).orEmpty())
        setSubHeading(typedArray.getString(4).orEmpty())
        setTickIcon(typedArray.getDrawable(6))
        setTickIconTint(typedArray.getInt(7, 0))
        setVerticalLine(typedArray.getDrawable(8))
        setVerticalLineVisibility(typedArray.getInt(9, View.GONE))
        setViewFormVisibility(typedArray.getInt(10, View.GONE))
        setHeadingTextColor(typedArray.getInt(0, 0))
        typedArray.recycle()
    }

    fun setHeading(heading: String) { binding.heading.text = heading }
    /**
     * Zero means unset, so a color whose packed int is zero (fully transparent) cannot be applied
     * through this setter.
     */
    fun setHeadingTextColor(color: Int) { if(color != 0) binding.heading.setTextColor(color) }
    fun setStatus(status: String) { binding.status.text = status }
    fun setStatusTextColor(color: Int) { if(color != 0) binding.status.setTextColor(color) }
    fun setSubHeading(subHeading: String) { binding.subHeading.text = subHeading }
    fun setTickIcon(drawable: Drawable?) { if(drawable != null) binding.tickIcon.setImageDrawable(drawable) }
    fun setTickIconTint(tint: Int) { if(tint != 0) binding.tickIcon.setColorFilter(tint) }
    fun setVerticalLine(drawable: Drawable?) { if(drawable != null) binding.verticalLine.background = drawable }
    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    fun setVerticalLineVisibility(visibility: Int) { binding.verticalLine.visibility = visibility }
    fun setViewFormOnClickListener(clickListener: View.OnClickListener) { binding.viewForm.setOnClickListener(clickListener) }
    fun setViewFormVisibility(visibility: Int) { binding.viewForm.visibility = visibility }
}
