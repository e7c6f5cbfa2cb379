/*
 * Matches OrderDetail rows by id and redraws a row when productName or the product's imageUrl
 * changes; two null products compare as equal.
 */
package diffutil2

import androidx.recyclerview.widget.DiffUtil
import app.pellavio.com.farmer.features.passbook.data.OrderDetail

class OrderDetailDiffCallback : DiffUtil.ItemCallback<OrderDetail>() {
    override fun areContentsTheSame(
        oldItem: OrderDetail,
        newItem: OrderDetail
    ): Boolean = oldItem.productName == newItem.productName && oldItem.product?.imageUrl == newItem.product?.imageUrl

    override fun areItemsTheSame(
        oldItem: OrderDetail,
        newItem: OrderDetail
    ): Boolean = oldItem.id == newItem.id
}
