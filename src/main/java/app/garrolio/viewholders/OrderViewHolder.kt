/*
 * Fills one order card from a GarrolioOrder: a colored status badge, the date with the shipping
 * city, the formatted total and a product summary line. bindData runs the four private binders in
 * turn, each writing only its own views. It then makes the whole card clickable and stores the
 * order id as a tag, so the shared click listener can tell which order was tapped.
 */
package app.garrolio.viewholders

import androidx.core.content.ContextCompat
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.GarrolioOrder
import app.pellavio.com.farmer.features.garrolio.data.OrderProduct
import app.pellavio.com.farmer.utilities.DateUtils
import app.text.format.TextSpanUtils
import app.ui.extensions.setBackgroundColor as setBackgroundFillColor
import app.ui.extensions.setBackgroundStroke
import databinding.OrderCardBinding
import java.text.MessageFormat

class OrderViewHolder(private val binding: OrderCardBinding) : BaseViewHolder<GarrolioOrder>(binding.root) {

    override fun bindData(item: GarrolioOrder?) {
        // A null item returns before any view is touched, so the card keeps whatever it showed
        // before.
        item ?: return
        bindStatus(binding, status = item.status)
        bindDateLocation(binding, createdAt = item.createdAt, address = item.data?.shippingAddress?.city)
        bindPaymentMethod(binding, totalPrice = item.totalPrice)
        bindProducts(binding, products = item.orderProducts)
        binding.orderLayout.apply {
            setOnClickListener(clickListener)
            setTag(R.id.order_id, item.id)
        }
    }

    private fun bindDateLocation(binding: OrderCardBinding, createdAt: String?, address: String?) {
        var info = DateUtils.reformatDate(timeString = createdAt, formatReq = "dd MMMM")
        binding.orderDate.text = address?.let {
            // With a city the text reads date then city, e.g. "12 March, Pune"; a null city leaves
            // only the reformatted date.
            MessageFormat.format("{0}, {1}", info, address)
        } ?: info
    }

    private fun bindProducts(binding: OrderCardBinding, products: List<OrderProduct>) {
        val textList = mutableListOf<Pair<String, Int>>()
        // Each product adds its quantity, "x name" and a separator as colored pieces, so 2 of Rice
        // then 1 of Salt yields "2x Rice, 1x Salt"; an empty list passes no pieces at all.
        products.forEachIndexed { index, data ->
            val part = arrayOf(
                Pair(data.quantity.toString(), R.color.neutral_70),
                Pair(MessageFormat.format("x {0}", data.productName), R.color.neutral_90),
                Pair(", ", R.color.neutral_90)
            )
            textList.addAll(part)
            // no separator after the last product
            if (index == products.size - 1) {
                textList.removeAt(textList.lastIndex)
            }
        }
        TextSpanUtils.setMultiColorText(context, textList, textView = binding.productsInfo)
    }

    private fun bindStatus(binding: OrderCardBinding, status: String) {
        val defaultColor = R.color.green_07BD5D
        val defaultTextColor = R.color.white
        // The server status is mapped first; any mapped value other than the three listed gets the
        // green fill with white text.
        val (color, textColor) = when (orderStatusMapper.mapServerStatus(status)) {
            "DELIVERED" -> Pair(R.color.success_10, R.color.success_110)
            "CREATED" -> Pair(R.color.tertiary_yellow_10, R.color.secondary1_110)
            "CANCELLED" -> Pair(R.color.error_10, R.color.error_100)
            else -> Pair(defaultColor, defaultTextColor)
        }
        binding.orderStatus.let {
            // The label is looked up from the raw status, not from the mapped one.
            it.text = binding.orderStatus.context.getString(orderStatusMapper.getStatusStringRes(status))
            val statusBarColor = ContextCompat.getColor(it.context, color)
            // Stroke and fill share one color, so the badge border blends into its background.
            it.setBackgroundStroke(width = 2, color = statusBarColor)
            it.setBackgroundFillColor(statusBarColor)
            it.setTextColor(ContextCompat.getColor(it.context, textColor))
        }
    }

    private fun bindPaymentMethod(binding: OrderCardBinding, totalPrice: String) {
        binding.orderTotal.text = currencyFormatter.formatRupeesText(totalPrice)
    }
}
