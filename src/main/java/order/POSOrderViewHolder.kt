/*
 * Binds one point-of-sale order card: the centre name, the creation date reformatted to
 * day-month-year, the total price with a rupee label, and a nested list previewing the products.
 * The preview holds at most two products, and setMoreProductsCount shows how many were left out.
 * The holder's click listener is shared by the nested product adapter and the card container, and
 * the container carries the order id as a tag.
 */
package order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.OrderProduct
import app.pellavio.com.farmer.features.order.data.POSOrder
import app.pellavio.com.farmer.utilities.DateUtils
import databinding.PosOrderBinding
import app.garrolio.diff.OrderProductDiffCallback
import app.list.ItemListAdapter
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes
import java.text.MessageFormat

class POSOrderViewHolder(private val binding: PosOrderBinding) : BaseViewHolder<POSOrder>(binding.root) {


    private fun setMoreProductsCount(posOrder: POSOrder): TextView = binding.moreProductsCount.apply {
        val productsSize = posOrder.orderProducts.size
        // With five products the label is the plus_more string filled with "3". With two or fewer
        // it is hidden, matching the two preview rows.
        if (productsSize > 2) {
            this.text = context.getString(R.string.plus_more, (productsSize - 2).toString())
            this.visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    private fun setProductList(orderProducts: List<OrderProduct>) {
        // A new adapter and layout manager are made on every bind, so a recycled card does not
        // keep the previous order's products.
        val orderProductListAdapter =
            ItemListAdapter(
                OrderProductDiffCallback(),
                ViewHolderTypes.ViewType.GARROLIO_ORDER_LIST_PRODUCT.id
            )

        with(binding.productsRecyclerView) {
            layoutManager = LinearLayoutManager(this@POSOrderViewHolder.context)
            adapter = orderProductListAdapter
        }

        orderProductListAdapter.clickListener = clickListener
        // Two or more products are cut to the first two, and toList copies the slice rather than
        // passing a view of the order's list.
        if (orderProducts.size > 1) {
            orderProductListAdapter.submitList(orderProducts.subList(0, 2).toList())
        } else {
            orderProductListAdapter.submitList(orderProducts.toList())
        }
    }

    override fun bindData(posOrder: POSOrder?) {
        posOrder?.let { posOrder ->
            binding.melvaLio.text = posOrder.dehaatCenter.name
            binding.createdAt.text = DateUtils.convertFormat(posOrder.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd-MM-yyyy")
            binding.price.text = MessageFormat.format("{0} {1}", context.getString(R.string.rs), posOrder.totalPrice)
            setMoreProductsCount(posOrder)
            setProductList(posOrder.orderProducts)
            binding.posOrderContainer.setOnClickListener(clickListener)
            binding.posOrderContainer.setTag(R.id.order_id, posOrder.id)
        }

    }
}
