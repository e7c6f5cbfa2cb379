/*
 * Binds one purchased product row: the product name goes into the text view, and the image URL is
 * loaded into the image view with a default product drawable and FIT_XY scaling set in the
 * ImageRequest.
 */
package app.selbenia.viewholder

import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.ProductPolicy
import databinding.PurchasedProductBinding
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchasedProductVH(private val binding: PurchasedProductBinding) :
    BaseViewHolder<ProductPolicy>(binding.root) {

    override fun bindData(data: ProductPolicy?) {
        data?.let { productData ->
            binding.apply {
                productName.text = productData.product?.name
                // Dispatchers.Main posts the launch instead of running it inline, so bindData
                // returns before the image request starts; a null product gives a null name and a
                // null URL.
                CoroutineScope(Dispatchers.Main).launch {
                    imageLoader.bindFrescoImage(
                        productImage,
                        ImageRequest(
                            productData.product?.imageUrl,
                            R.drawable.default_product,
                            placeholder = com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY
                        )
                    )
                }
            }
        }
    }
}
