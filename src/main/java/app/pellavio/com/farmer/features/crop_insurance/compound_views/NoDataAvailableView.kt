/*
 * Empty-state view that inflates an icon, a title, sub-text and a call-to-action button into
 * itself. It fills them from XML attributes at construction, and public setters change them later.
 * Any attribute missing from XML leaves the layout's own value in place.
 */
package app.pellavio.com.farmer.features.crop_insurance.compound_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import databinding.InsuranceNoDataBinding

class NoDataAvailableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation happens on first access, which is in init, and attaches the layout to this view.
     */
    private val binding: InsuranceNoDataBinding by lazy {
        InsuranceNoDataBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Both default-style arguments are zero, so the constructor's defStyleAttr is not used for
        // these attributes.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.NoDataAvailableView,
            0,
            0
        )
        // Indexes are positions in R.styleable.NoDataAvailableView, and each value is applied only
        // when it is present.
        val iconDrawable = array.getDrawable(2)
        iconDrawable?.let {
            setIconDrawable(it)
        }
        array.getText(3)?.let {
            setTitle(it.toString())
        }
        array.getText(4)?.let {
            setSubText(it.toString())
        }
        array.getText(1)?.let {
            setCTALabel(it.toString())
        }
        array.getDrawable(0)?.let {
            setCTAIcon(it)
        }
        // Recycled only after every read, since the TypedArray must not be used afterwards.
        array.recycle()
    }

    private fun setCTAIcon(drawable: Drawable) {
        binding.addFarmButton.apply {
            setStartDrawable(drawable)
            // The button icon is tinted white whatever the drawable's own colour.
            setStartImageTint(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * A null drawable is ignored, so the current icon stays.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        ContextCompat.getDrawable(context, iconRes)?.let {
            setIconDrawable(it)
        }
    }

    private fun setCTALabel(text: String) {
        binding.addFarmButton.setButtonText(text)
    }

    private fun setIconDrawable(drawable: Drawable) {
        binding.icon.setImageDrawable(drawable)
    }

    fun hideCTA() {
        // GONE also frees the button's layout space, and nothing here shows it again.
        binding.addFarmButton.visibility = GONE
    }

    fun setListener(onClickListener: OnClickListener) {
        binding.addFarmButton.setOnClickListener(onClickListener)
    }

    fun setSubText(subText: String) {
        binding.subText.text = subText
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

}
