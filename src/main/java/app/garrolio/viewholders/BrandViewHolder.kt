/*
 * Binds one brand into a filter row: its name, either an image or a one-letter placeholder, and a
 * click listener. Nothing is set when the data or its node is null, so the row keeps whatever an
 * earlier bind left in it. The node's id and name are stored as view tags on the row, so the code
 * handling the click can read which brand was tapped.
 */
package app.garrolio.viewholders

import android.view.View
import app.catalog.BrandsQuery.BrandsBrand
import app.catalog.BrandsQuery.BrandsNode
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R.id as IdResources
import databinding.GarrolioFilterBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrandViewHolder(private val binding: GarrolioFilterBinding) :
    BaseViewHolder<BrandsBrand>(binding.root) {
    override fun bindData(data: BrandsBrand?) {
        data?.let {
            it.node?.let { node ->
                binding.filterName.setText(node.name)
                bindBrand(binding, node)
                binding.itemLayout.run {
                    setOnClickListener(clickListener)
                    setTag(IdResources.brand_id, node.id)
                    setTag(IdResources.brand_name, node.name)
                }
            }
        }
    }

    // Shows the brand image when there is one, otherwise the first letter of the brand name.
    private fun bindBrand(binding: GarrolioFilterBinding, node: BrandsNode) {
        val imageUrl = node.imageUrl
        if(imageUrl != null) {
            binding.filterImage.visibility = View.VISIBLE
            binding.placeholder.visibility = View.GONE
            // Loading runs in a new coroutine on the main dispatcher, so bindBrand returns without
            // waiting for the image.
            CoroutineScope(Dispatchers.Main).launch {
                imageLoader.bindFrescoImage(
                    binding.filterImage,
                    ImageRequest(url = imageUrl)
                )
            }
        } else {
            binding.filterImage.visibility = View.GONE
            binding.placeholder.visibility = View.VISIBLE
            // take(1) of an empty name is an empty string, so the placeholder then shows no
            // letter.
            node.let{ item ->
                binding.placeholder.setText(item.name.take(1))
            }
        }
    }

}
