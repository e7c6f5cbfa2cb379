/*
 * Shows a quantity between plus and minus buttons, styled at construction from the AddToCartView
 * attributes. bindTags copies the variant id, the product and variant or the cart, the current
 * quantity and an optional type id onto both buttons as view tags. The single listener given to
 * setClickListener can then tell from the clicked view what to change. Because bindTags reads the
 * displayed text, setQuantity should be called first so the tag holds the new quantity.
 */
package app.pellavio.com.farmer.features.garrolio.compoundviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.data.Product
import app.pellavio.com.farmer.features.garrolio.data.Variant
import databinding.QuantityBinding

@SuppressLint("CustomViewStyleable")
class Quantity @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy { QuantityBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Reading the attributes calls setQuantity, which touches binding and so inflates the layout
     * during construction.
     */
    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.AddToCartView, 0, 0
        ).apply {
            // index 1: initial quantity text, index 0: new layout flag
            setQuantity(getString(1) ?: "")
            setNewLayout(getBoolean(0, false))
            recycle()
        }
    }

    private fun setNewLayout(newLayout: Boolean) {
        // When the flag is false, the inflated layout keeps its own background, text style and
        // icons.
        if (newLayout) {
            binding.apply {
                root.setBackgroundResource(R.drawable.rect_olive_radius_8)
                quantity.apply {
                    // getDimension already returns pixels, so the size is set in pixel units to
                    // avoid scaling it twice.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.smallText)
                    )
                    setTextColor(ContextCompat.getColor(context, R.color.primary_100))
                }
                plus.setImageResource(R.drawable.ic_plus_without_bg)
                minus.setImageResource(R.drawable.ic_minus_without_bg)
            }
        }
    }

    fun bindTags(
        variantId: Long, productVariant: Pair<Product, Variant>?, cartData: Cart?,
        dataTypeId: String? = null
    ) {
        binding.apply {
            plus.apply {
                setTag(R.id.variant_id, variantId)
                // A product and variant pair takes precedence; cart data is tagged only when the
                // pair is null, and tags from an earlier call are not removed.
                if (productVariant != null) {
                    setTag(R.id.product, productVariant.first)
                    setTag(R.id.variant, productVariant.second)
                } else setTag(R.id.cart_data, cartData)

                val qty = getQuantityText()
                // Blank text sets no quantity tag, so a value from an earlier bind remains; text
                // such as "3" is stored as the Int 3, and non-numeric text makes toInt throw.
                if (qty != null && !qty.isBlank())
                    setTag(R.id.quantity, qty.toString().toInt())
                if (dataTypeId != null) setTag(R.id.data_type_id, dataTypeId)
            }
            // Mirrors the plus button, so the listener sees the same tags whichever button was
            // tapped.
            minus.apply {
                setTag(R.id.variant_id, variantId)
                if (productVariant != null) {
                    setTag(R.id.product, productVariant.first)
                    setTag(R.id.variant, productVariant.second)
                } else setTag(R.id.cart_data, cartData)

                val qty = getQuantityText()
                if (qty != null && !qty.isBlank())
                    setTag(R.id.quantity, qty.toString().toInt())
                if (dataTypeId != null) setTag(R.id.data_type_id, dataTypeId)
            }
        }
    }

    fun setClickListener(listener: View.OnClickListener?) {
        binding.apply {
            plus.setOnClickListener(listener)
            minus.setOnClickListener(listener)
        }
    }

    private fun getQuantityText(): CharSequence? = binding.quantity.text
    fun setQuantity(quantity: String) {
        binding.quantity.text = quantity
    }
}
