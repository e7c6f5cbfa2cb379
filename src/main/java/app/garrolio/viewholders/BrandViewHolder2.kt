/*
 * Binds one brand row in a filter list. It shows the name, a logo that is either a remote image or
 * the name's first letter, and sets click tags carrying the brand's id and name.
 */
package app.garrolio.viewholders

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.Brand
import app.farmer.viewholders.BaseViewHolder
import databinding.GarrolioFilterBinding
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
class BrandViewHolder2(
    private val binding: GarrolioFilterBinding) : BaseViewHolder<Brand>(binding.root) {

    /**
     * Exactly one logo path runs. A non-null imageUrl loads the image, and a null one falls back
     * to the initial.
     */
    private fun bindLogo(binding: GarrolioFilterBinding, brand: Brand) {
        brand.imageUrl?.let {
            loadBrandImage(binding, it)
        } ?: showBrandInitial(binding, brand)
    }

    private fun loadBrandImage(binding: GarrolioFilterBinding, logoUrl: String) {
        // Both views get their visibility set in each branch, because an earlier bind of this
        // holder may have shown the other one.
        binding.filterImage.visibility = View.VISIBLE
        binding.placeholder.visibility = View.GONE
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(
                binding.filterImage, ImageRequest(logoUrl)
            )
        }
    }

    private fun showBrandInitial(binding: GarrolioFilterBinding, brand: Brand) {
        binding.filterImage.visibility = View.GONE
        binding.placeholder.visibility = View.VISIBLE
        // Shows the first character of the name, e.g. "Acme" shows "A".
        binding.placeholder.text = brand.name.firstOrNull().toString()
    }

    override fun bindData(data: Brand?) {
        data?.let { brand ->
            binding.run {
                filterName.text = brand.name
                bindLogo(this, brand)
                itemLayout.run {
                    setOnClickListener(clickListener)
                    setTag(R.id.brand_id, brand.id)
                    setTag(R.id.brand_name, brand.name)
                }
            }
        }
    }
}
