/*
 * Renders one product of an order summary as its name prefixed with "x", with the quantity in a
 * separate field. The row is tagged with the order, so the shared click listener can tell which
 * order was tapped. The row is hidden when the product's display name is empty.
 */
package app.garrolio.viewholders

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.OrderProduct
import app.farmer.viewholders.BaseViewHolder
import databinding.OrderListProductBinding
import java.text.MessageFormat

class OrderQuantityViewHolder(
    private val binding: OrderListProductBinding,
) : BaseViewHolder<OrderProduct>(binding.root) {

    private fun bindQuantity(binding: OrderListProductBinding, data: OrderProduct) {
        binding.run {
            productLayout.visibility =
                if (data.getDisplayName().isEmpty()) View.GONE else View.VISIBLE
            // When index or sectionIndex is null, every item gets a trailing comma. With
            // sectionIndex 3, index 2 is the last item and has no comma.
            productName.text =
                if (index != null && sectionIndex != null) {
                    // The last item of the section gets no trailing separator
                    if (index == sectionIndex!!.minus(1)) {
                        MessageFormat.format("x {0}", data.productName)
                    } else {
                        MessageFormat.format("x {0}, ", data.productName)
                    }
                } else {
                    MessageFormat.format("x {0}, ", data.productName)
                }
            productCount.text = data.quantity
        }
    }

    override fun bindData(data: OrderProduct?) {
        data?.let {
            binding.run {
                bindQuantity(binding, it)
                productLayout.run {
                    setOnClickListener(clickListener)
                    // The order is stored under the order_id tag key, so other tags on the row are
                    // kept.
                    setTag(R.id.order_id, data.order)
                }
            }
        }
    }
}
