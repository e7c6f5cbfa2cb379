/*
 * Binds one crop row with its image, name and sowing date, showing either the underlined date or
 * an add-date link depending on whether the crop has a time. Both views carry the crop as their
 * tag and share the holder's click listener.
 */
package weather.viewholder

import android.widget.TextView
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.utilities.DateUtils
import app.text.format.TextSpanUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.CropSowingDateBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropSowingDateViewHolder(private val binding: CropSowingDateBinding) :
    BaseViewHolder<Crop>(binding.root) {

    /**
     * Reformats the time from the yyyy-MM-dd'T'HH:mm:ss'Z' pattern to dd/MM/yyyy and wraps it in
     * <u> so the spanned text renders underlined.
     */
    private fun formatSowingDate(crop: Crop) = TextSpanUtils.toHtmlSpanned(
        "<u>${
            DateUtils.convertFormat(
                crop.time,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd/MM/yyyy"
            )
        }</u>"
    )

    private fun bindCropClick(view: TextView, crop: Crop) {
        with(view) {
            setOnClickListener(clickListener)
            tag = crop
        }
    }

    private fun updateSowingDateVisibility(sowingDate: String?) {
        with(binding) {
            // Exactly one of the two views is shown: a null or empty time offers the add link
            // instead of a date.
            if (sowingDate.isNullOrEmpty()) {
                this.sowingDate.hide()
                addSowingDate.show()
            } else {
                this.sowingDate.show()
                addSowingDate.hide()
            }
        }
    }

    override fun bindData(data: Crop?) {
        data?.let {
            // Falls back to the crop's own image when no URL is found in its data.
            loadCropImage(imageUtils.getImageUrlFromData(data = it.data, 2) ?: it.image)
            binding.cropName.text = it.displayName
            binding.sowingDate.text = formatSowingDate(it)
            updateSowingDateVisibility(it.time)
            bindCropClick(binding.addSowingDate, it)
            bindCropClick(binding.sowingDate, it)
        }
    }

    private fun loadCropImage(url: String?) = CoroutineScope(Dispatchers.Main).launch {
        imageLoader.bindFrescoImage(
            binding.cropIcon,
            ImageRequest(url, R.drawable.ic_crop_placeholder)
        )
    }
}
