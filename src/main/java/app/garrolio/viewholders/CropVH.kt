/*
 * Shows a Crop as a filter tile with its name, then either a crop image or a one-letter
 * placeholder, then click tags. setCropContent picks the path from whether imageUtils yields a
 * URL. The two helpers switch visibility in opposite directions, so exactly one of image and
 * placeholder shows after each bind.
 */
package app.garrolio.viewholders

import android.view.View
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.farmer.viewholders.BaseViewHolder
import databinding.GarrolioFilterBinding
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropVH(private val binding: GarrolioFilterBinding) : BaseViewHolder<Crop>(binding.root) {

    private fun setCropContent(binding: GarrolioFilterBinding, crop: Crop) {
        // A null URL from imageUtils sends control to the placeholder path.
        val cropUrl = imageUtils.getImageUrlFromData(crop.data, 2)
        cropUrl?.let {
            setCropImage(binding, it)
        } ?: run {
            setPlaceholder(binding, crop)
        }
    }


    private fun setCropImage(binding: GarrolioFilterBinding, cropUrl: String) {
        // Visibility is set on every bind because a recycled holder may still show the placeholder
        // from an earlier crop.
        binding.filterImage.visibility = View.VISIBLE
        binding.placeholder.visibility = View.GONE
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(binding.filterImage, ImageRequest(cropUrl))
        }
    }

    private fun setPlaceholder(binding: GarrolioFilterBinding, crop: Crop) {
        binding.filterImage.visibility = View.GONE
        binding.placeholder.visibility = View.VISIBLE
        // The placeholder is the first character of the name, so "Wheat" gives "W". A null or
        // empty name gives empty text.
        binding.placeholder.text = crop.crop_name?.firstOrNull()?.toString() ?: ""
    }

    override fun bindData(crop: Crop?) {
        crop?.let {
            with(binding) {
                filterName.text = crop.crop_name
                setCropContent(this, crop)
                val layout = itemLayout
                layout.setOnClickListener(clickListener)
                // Id and name sit on the view next to the shared clickListener, so the clicked
                // crop can be told apart from its tags.
                layout.setTag(R.id.crop_id,crop.id)
                layout.setTag(R.id.crop_name,crop.crop_name)
            }
        }
    }
}
