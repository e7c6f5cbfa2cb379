/*
 * Loads a string image source into photoCopy through loadImage; null data leaves the view as it
 * was.
 */
package app.fenberio.viewholders

import app.farmer.viewholders.BaseViewHolder
import app.ui.extensions.loadImage
import databinding.ThumbnailPhotoBinding

class DiseaseImageViewHolder(
    private var binding: ThumbnailPhotoBinding
) : BaseViewHolder<String>(binding.root) {

    override fun bindData(data: String?) {
        data?.let { binding.photoCopy.loadImage(it) }
    }
}
