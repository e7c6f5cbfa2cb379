/*
 * Shows one ordered product line: the name, the quantity through the qty_s format string, the
 * first variant attribute value, the price as rupees, and the product image loaded on the main
 * dispatcher.
 */
package passbook

import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.passbook.data.OrderDetail
import databinding.ProductItemBinding3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderProductViewHolder(private var binding: ProductItemBinding3) :
    BaseViewHolder<OrderDetail>(binding.root) {
    override fun bindData(data: OrderDetail?) {
        data?.let {
            binding.productName.text = it.productName
            binding.quantity.text =
                String.format(context.getString(R.string.qty_s), it.quantity)
            // Only the first attribute value is shown; a null anywhere in the chain, or an empty
            // list, gives "".
            binding.variantName.text = it.variantAttributes?.attributeValues?.firstOrNull()?.name ?: ""
            // A null price sets null text, leaving the price blank.
            binding.variantPrice.text = it.price?.let { price -> currencyFormatter.formatRupeesText(price) }
            loadProductImage(binding, it.product?.imageUrl)
        }
    }

    private fun loadProductImage(binding: ProductItemBinding3, imageUrl: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                binding.productImage,
                ImageRequest(imageUrl)
            )
        }
    }

}
