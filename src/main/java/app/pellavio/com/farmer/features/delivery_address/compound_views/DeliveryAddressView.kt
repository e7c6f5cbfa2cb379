/*
 * Button-style row that shows a delivery address label with a start icon. It is configured from
 * XML attributes once at construction and can be changed later through the public setters. All
 * styling goes to the single actionButton in the inflated layout. A color of 0 counts as unset and
 * leaves the current color in place.
 */
package app.pellavio.com.farmer.features.delivery_address.compound_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.pellavio.com.farmer.R
import databinding.DeliveryAddressViewBinding
import androidx.core.graphics.drawable.DrawableCompat

class DeliveryAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    private val binding by lazy {
        DeliveryAddressViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Indices: 0 label, 1 drawable padding (defaults to margin_8), 2 text color, 3 start
        // drawable, 4 icon tint.
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DeliveryAddressView,
            0,
            0
        )

        // The image must be set before the tint, because setImageTint only tints the start
        // drawable present when it runs.
        setImageStart(typeArray.getDrawable(3))
        setDeliveryAddressLabel(typeArray.getString(0).orEmpty())
        setDeliveryTextColor(typeArray.getColor(2, 0))
        setImageTint(typeArray.getColor(4, 0))
        setDeliveryDrawablePadding(
            typeArray.getDimension(
                1,
                resources.getDimension(R.dimen.margin_8)
            )
        )

        typeArray.recycle()
    }

    fun setImageTint(color: Int) {
        if (color != 0)
            // Wrapping and mutating gives the tint its own drawable state instead of changing the
            // shared resource; index 0 is the start drawable, so if none is set nothing is tinted.
            binding.actionButton.compoundDrawables[0]?.let { DrawableCompat.setTint(DrawableCompat.wrap(it).mutate(), color) }
    }

    fun setDeliveryAddressLabel(label: String?) {
        binding.actionButton.text = label
    }

    fun setDeliveryDrawablePadding(padding: Float) {
        // Truncates toward zero, so 12.75 px becomes 12.
        binding.actionButton.compoundDrawablePadding = padding.toInt()
    }

    fun setDeliveryTextColor(color: Int) {
        if (color != 0) {
            binding.actionButton.setTextColor(color)
        }
    }

    fun setImageStart(drawable: Drawable?) {
        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

}
