/*
 * Diffs cart feed sections, matching them by viewType so that each section type is one item.
 */
package app.garrolio.diff

import app.pellavio.com.farmer.features.garrolio.data.GarroLioCartFeedItem
import app.list.ItemDiffCallback

class GarroLioCartDiffCallback : ItemDiffCallback<GarroLioCartFeedItem>() {
    override fun areContentsTheSame(oldItem: GarroLioCartFeedItem, newItem: GarroLioCartFeedItem): Boolean {
        // Product lists are equal when their sizes match and the old list contains every new
        // entry, so order is ignored: [A,B] and [B,A] match, [A,A] against [A,B] does not, and
        // [A,B] against [A,A] does.
        return oldItem.deliveryAddress == newItem.deliveryAddress &&
                oldItem.cartProductList.containsAll(newItem.cartProductList) &&
                oldItem.cartProductList.size  == newItem.cartProductList.size &&
                oldItem.paymentDetail?.payableAmount  == newItem.paymentDetail?.payableAmount &&
                oldItem.coupon  == newItem.coupon
    }

    override fun areItemsTheSame(oldItem: GarroLioCartFeedItem, newItem: GarroLioCartFeedItem): Boolean {
        return oldItem.viewType == newItem.viewType
    }
}
