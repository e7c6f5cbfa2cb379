/*
 * Compound view that fills an order's delivery card from a GarrolioOrder: the id, the order date,
 * a delivery line and the help block's visibility. Call setClickListener and setUtils before bind,
 * because bind reads both lateinit fields and throws UninitializedPropertyAccessException if
 * either is unset. The cancel and need-help buttons share one listener, so that listener must
 * check the clicked view to tell them apart.
 */
package app.pellavio.com.farmer.features.garrolio.compoundviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart.OrderStatusMapper
import app.pellavio.com.farmer.R
import databinding.TemplateOrderDeliveryDetailsBinding
import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.pellavio.com.farmer.utilities.DateUtils
import extensions.isFalseValue
import java.text.MessageFormat

class OrderDeliveryView : ConstraintLayout {
    private lateinit var clickListener: View.OnClickListener
    private lateinit var orderUtils: OrderStatusMapper

    private val binding by lazy {
        TemplateOrderDeliveryDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private fun updateCancelVisibility(status: String?) {
        // The status here is the one mapped by orderUtils in bind. Help is hidden only for mapped
        // CANCELLED or DELIVERED, and a null status keeps it visible.
        binding.helpLayout.visibility = if (status == "CANCELLED" || status == "DELIVERED") GONE else VISIBLE
    }

    fun bind(order: GarrolioOrder) {
        binding.orderId.text = order.id.toString()
        binding.orderDate.text = MessageFormat.format(context.getString(R.string.ordered_on), DateUtils.reformatDate(order.createdAt, formatReq = "dd-MM-yyyy"))

        val deliveredDate = order.deliveredOn

        // If deliveredOn fails isFalseValue, the line shows the delivered date as dd-MM-yyyy.
        // Otherwise the raw status picks the label by membership in the GarrolioOrder groups,
        // checked delivered, then cancelled, then failed.
        binding.deliveryDate.text = if (deliveredDate.isFalseValue()) {
            val status = order.status
            when {
                status in GarrolioOrder.ORDER_STATUS_DELIVERED -> context.getString(R.string.delivered)
                status in GarrolioOrder.ORDER_STATUS_CANCELED -> context.getString(R.string.cancelled)
                status in GarrolioOrder.ORDER_STATUS_FAILED -> context.getString(R.string.failed)
                else -> context.getString(R.string.expected_delivery_soon)
            }
        } else MessageFormat.format(context.getString(R.string.delivered_on), DateUtils.reformatDate(deliveredDate, formatReq = "dd-MM-yyyy"))

        binding.btnCancelOrder.setOnClickListener(clickListener)
        binding.needHelp.setOnClickListener(clickListener)
        updateCancelVisibility(orderUtils.mapServerStatus(order.status))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }

    fun setUtils(orderUtils: OrderStatusMapper) {
        this.orderUtils = orderUtils
    }
}
