/*
 * Shows a cart feed item's products as a nested vertical list. Its rows use the cart-product view
 * type and share this holder's click listener.
 */
package app.garrolio.viewholders

import app.list.ItemListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.pellavio.com.farmer.features.garrolio.data.GarroLioCartFeedItem
import app.farmer.viewholders.BaseViewHolder
import app.farmer.viewholders.ViewHolderTypes
import databinding.RecyclerviewLayoutBinding
import app.garrolio.diff.CartDiffCallback

class CartListViewHolder(
    private val binding: RecyclerviewLayoutBinding
) : BaseViewHolder<GarroLioCartFeedItem>(binding.root) {

    override fun bindData(data: GarroLioCartFeedItem?) {
        data?.cartProductList?.let { cartProducts ->
            binding.recyclerView.run {
                // A fresh layout manager and adapter are created on each bind that has a product
                // list, so the nested list starts over each time.
                layoutManager = LinearLayoutManager(binding.recyclerView.context)
                val listAdapter = ItemListAdapter(
                    CartDiffCallback(), ViewHolderTypes.ViewType.GARROLIO_CART_PRODUCT.id
                )
                adapter = listAdapter
                listAdapter.clickListener = clickListener
                // toList hands the adapter a new list, so later changes to the source collection
                // do not alter what was submitted.
                listAdapter.submitList(cartProducts.toList())
            }
        }
    }
}
