/*
 * Shows a home action tile with an icon, a name and a "new" tag, filled from XML attributes and
 * changeable later through setters. The lazy binding is inflated into this view the first time the
 * init setters use it.
 */
package app.pellavio.com.farmer.compound_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import databinding.HomeActionsBinding

class HomeActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { HomeActionsBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.HomeActionsView,
            0,
            0
        ).apply {

            // A resource id of 0 means no image attribute was given; setHomeActionImage then keeps
            // the icon from the layout.
            getResourceId(R.styleable.HomeActionsView_homeActionImage, 0).let {
                setHomeActionImage(it)
            }
            getString(R.styleable.HomeActionsView_homeActionText).let {
                setHomeActionText(it ?: "")
            }
            getColor(R.styleable.HomeActionsView_homeActionTextColor, 0).let {
                setHomeActionTextColor(it)
            }

            recycle()
        }
    }

    /**
     * A color of 0 counts as absent and is skipped, so the layout's text color remains.
     */
    private fun setHomeActionTextColor(color : Int) {
        if (color != 0)
            binding.name.setTextColor(color)
    }
    fun setHomeActionImage(image : Int) {
        if (image != 0)
            binding.icon.setImageResource(image)
    }

    fun setHomeActionText(text : String?) {
        binding.name.text = text
    }
    fun setNewTagVisibility(show : Boolean) {
        // GONE rather than INVISIBLE, so a hidden tag gives up its space in the layout.
        binding.newTag.visibility = if (show) VISIBLE else GONE
    }

}
