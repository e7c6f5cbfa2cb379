package app.fenberio.viewholders

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.disease_detection.data.DiseaseItemVHData
import extensions.isFalseValue
import databinding.CropDiseaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiseaseItemViewHolder(private var binding: CropDiseaseBinding) :
    BaseViewHolder<DiseaseItemVHData>(binding.root) {

    override fun bindData(data: DiseaseItemVHData?) {
        data ?: return
        // Disease items never show the selection overlay, so it is hidden on every bind.
        binding.shadowView.visibility = View.GONE
        binding.cropSelect.visibility = View.GONE
        // Uses the shared clickListener, while crop items register the holder itself.
        binding.container.setOnClickListener(clickListener)
        binding.cropName.text = if (!data.detailsData.name.isFalseValue()) data.detailsData.name else context.resources.getString(
            R.string.crop)
        binding.container.setTag(R.id.data, data)
        // Only the first image is shown. A missing or empty list gives an empty URL.
        val image = data.detailsData.data?.images?.getOrNull(0) ?: ""
        CoroutineScope(Dispatchers.IO).launch {
            imageLoader.bindFrescoImage(
                view = binding.cropImage,
                imageRequest = ImageRequest(
                    imageUrl = image,
                    circleCrop = true,
                    placeHolder = R.drawable.ic_crop_placeholder
                )
            )
        }
    }
}
