/*
 * Binds one scanned product row from a ScannedProduct. The name, the brand and the first variant
 * attribute go through setTextOrHide, the quantity line shows how many QR codes were scanned, and
 * the image loads on the main dispatcher. bindPolicyLink then shows the see-policies link only
 * when the product has group insurance products and screenName is not "ScreenProductPolicies". The
 * link carries the whole ScannedProduct as a tag for the shared click listener.
 */
package app.selbenia.viewholder

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.ScannedProduct
import databinding.ScannedProductBinding
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.extensions.setTextOrHide

class ScannedProductVH(private val binding: ScannedProductBinding) :
    BaseViewHolder<ScannedProduct>(binding.root) {

    override fun bindData(data: ScannedProduct?) {
        data?.let { scannedProduct ->
            binding.apply {
                val productVariant = scannedProduct.productVariant
                productName.setTextOrHide(productVariant.product.name)
                productVendor.setTextOrHide(productVariant.product.brand?.name)
                // getOrNull stops an empty attribute list from throwing; in that case null is
                // passed as the size text.
                productSize.setTextOrHide(productVariant.attributeValue.getOrNull(0)?.name)
                productQty.setTextOrHide(
                    context.getString(
                        R.string.insurance_product_qty,
                        scannedProduct.qrCodes.size.toString()
                    )
                )
                CoroutineScope(Dispatchers.Main).launch {
                    imageLoader.bindFrescoImage(
                        productImage,
                        ImageRequest(
                            productVariant.product.imageUrl,
                            R.drawable.default_product,
                            placeholder = com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY
                        )
                    )
                }
                bindPolicyLink(binding, scannedProduct)
            }
        }
    }

    private fun bindPolicyLink(binding: ScannedProductBinding, scannedProduct: ScannedProduct) {
        binding.apply {
            seePolicies.apply {
                if (scannedProduct.groupInsuranceProduct.size != 0 &&
                    screenName != "ScreenProductPolicies"
                ) {
                    visibility = View.VISIBLE
                    text = this@ScannedProductVH.context.getString(
                        R.string.see_policies,
                        scannedProduct.groupInsuranceProduct.size.toString().padStart(2, '0')
                    )
                    setOnClickListener(clickListener)
                    setTag(R.id.data, scannedProduct)
                } else {
                    visibility = View.GONE
                }
            }
        }
    }
}
