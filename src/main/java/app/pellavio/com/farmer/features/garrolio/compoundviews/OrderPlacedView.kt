/*
 * Compound view that shows an order's status as an icon and a text label. Call setUtils before
 * bind, because bind and updateStatus both use the lateinit mapper. bind shows a red cross when
 * the mapped status is CANCELLED and a green tick for every other value.
 */
package app.pellavio.com.farmer.features.garrolio.compoundviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.cart.OrderStatusMapper
import app.pellavio.com.farmer.R
import databinding.OrderPlacedBinding

class OrderPlacedView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var orderUtils: OrderStatusMapper
    private val binding by lazy {
        OrderPlacedBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateStatus(viewBinding: OrderPlacedBinding, iconRes: Int, status: String) {
        viewBinding.image.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        // The label comes from the raw status passed to bind, not the mapped one used to pick the
        // icon.
        viewBinding.orderStatus.text = context.getString(orderUtils.getStatusStringRes(status))
    }

    fun bind(status: String) {
        val iconRes = when (orderUtils.mapServerStatus(status)) {
            "CANCELLED" -> {
                R.drawable.ic_red_cross
            }
            else -> {
                R.drawable.ic_green_tick
            }
        }

        updateStatus(binding, iconRes, status)
    }

    fun setUtils(orderUtils: OrderStatusMapper) {
        this.orderUtils = orderUtils
    }
}
