/*
 * A compound ConstraintLayout that shows a heading, with an optional drawable above its text. Both
 * are read from XML attributes when the view is constructed.
 */
package app.pellavio.com.farmer.features.passbook.compound_views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import databinding.TemplateBenefitsViewBinding

@SuppressLint("CustomViewStyleable")
class BenefitsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated on first access and attached to this view as its child.
     */
    private val binding by lazy {
        TemplateBenefitsViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.HomeActionsView, 0, 0).apply {
            // A missing heading attribute yields an empty heading.
            setHeading(getString(1) ?: "")
            setHeadingImage(getDrawable(0))
            recycle()
        }
    }

    private fun setHeadingImage(start: Drawable?) {
        // A null drawable leaves the heading's current compound drawables untouched.
        start ?: return
        // The drawable goes in the top slot and keeps its intrinsic size.
        binding.heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, start, null, null)
    }

    fun setHeading(label: String?) {
        binding.heading.text = label
    }
}
