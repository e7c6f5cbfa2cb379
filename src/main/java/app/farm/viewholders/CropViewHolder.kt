package app.farm.viewholders

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import databinding.TemplateSelectedFarmTagCropBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A crop chip of the farm tagging screen. The selected crop shows its close icon; a tap reports
 * the row position under R.id.position.
 */
class CropViewHolder(private val binding: TemplateSelectedFarmTagCropBinding) :
    BaseViewHolder<Crop>(binding.root) {

    override fun bindData(item: Crop?) {
        item ?: return
        binding.setCrop(item)
        binding.cropValue.text = item.name.orEmpty()
        binding.closeIcon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        binding.contentLayout.isSelected = item.isSelected
        CoroutineScope(Dispatchers.Main).launch {
            imageLoader.bindFrescoImage(binding.cropImage, ImageRequest(item.image))
        }
        binding.root.setTag(R.id.position, bindingAdapterPosition)
        binding.root.setOnClickListener(this)
    }
}
