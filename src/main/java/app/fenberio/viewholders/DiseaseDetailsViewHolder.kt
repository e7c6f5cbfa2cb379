/*
 * Shows a single disease image by passing the possibly null URL string to imageLoader from an IO
 * coroutine, using the default ImageRequest options.
 */
package app.fenberio.viewholders

import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import databinding.TemplateDiseaseImageDetailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiseaseDetailsViewHolder(private val binding: TemplateDiseaseImageDetailBinding) :
    BaseViewHolder<String>(binding.root) {

    override fun bindData(data: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            imageLoader.bindFrescoImage(
                view = binding.diseaseImage,
                request = ImageRequest(url = data)
            )
        }
    }
}
