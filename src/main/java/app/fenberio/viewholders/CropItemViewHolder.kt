package app.fenberio.viewholders

import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.disease_detection.data.CropItemVHData
import extensions.isFalseValue
import databinding.CropDiseaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropItemViewHolder(private var binding: CropDiseaseBinding) :
    BaseViewHolder<CropItemVHData>(binding.root) {

    override fun bindData(data: CropItemVHData?) {
        // Hides the selection overlay first, so a recycled view drops stale selection even when
        // data is null.
        setContentVisible()
        data ?: return
        binding.container.setOnClickListener(this)
        // A name that is a false value falls back to the generic crop label.
        if (!data.detailsData.name.isFalseValue()) binding.cropName.text = data.detailsData.name else
        binding.cropName.text = context.resources.getString(R.string.crop)
        // Stores the item on the view so a click handler can read it back via R.id.data.
        binding.container.setTag(R.id.data, data)
        val image = data.detailsData.data?.image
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
        // The overlay shows only for the selected crop.
        if (data.isSelected) setContentVisible(true) else
            setContentVisible(false)
    }

    private fun setContentVisible(isVisible: Boolean = false) {
        if (isVisible) {
            binding.shadowView.visibility = View.VISIBLE
            binding.cropSelect.visibility = View.VISIBLE
        } else {
            binding.shadowView.visibility = View.GONE
            binding.cropSelect.visibility = View.GONE
        }
    }
}
