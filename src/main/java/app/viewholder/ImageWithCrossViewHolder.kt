/*
 * Shows one query image with a cross button whose visibility follows isDeleteEnable. Deletable
 * images are set directly from a file URI. Other images are loaded by path through the image
 * loader on an IO coroutine. Tapping the image opens a zoom dialog that uses the same source
 * choice. Tapping the cross forwards the click, tagged with the row position, to the holder's
 * click listener.
 */
package app.viewholder

import android.net.Uri
import android.view.View
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.sell_produce.data.OutputQueryImages
import app.ui.extensions.hide
import app.ui.extensions.show
import databinding.ImageListItemBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageWithCrossViewHolder(private val binding: ImageListItemBinding) :
    BaseViewHolder<OutputQueryImages>(binding.root), View.OnClickListener {


    override fun bindData(data: OutputQueryImages?) {
        data?.let {
            // A null filePath gives no file and therefore a null URI. A deletable image is then
            // not set at all.
            val file = toFile(it)
            val uri = file?.let { file -> Uri.fromFile(file) }

            bindImage(binding, it, uri)

            binding.image.setOnClickListener {
                openZoom(data, uri)
            }
            binding.cross.setOnClickListener(this)
        }

    }


    private fun bindImage(
        binding: ImageListItemBinding,
        it: OutputQueryImages,
        uri: Uri?
    ) {
        when (it.isDeleteEnable) {
            true -> {
                binding.cross.show()
                uri?.let { binding.image.setImageURI(it, context) }
            }
            false -> {
                binding.cross.hide()
                CoroutineScope(Dispatchers.IO).launch {
                    imageLoader.bindFrescoImage(binding.image, ImageRequest(it.filePath))
                }
            }
        }
    }

    private fun toFile(it: OutputQueryImages) = it.filePath?.let { File(it) }


    private fun openZoom(data: OutputQueryImages, uri: Uri?) =
        CoroutineScope(Dispatchers.Main).launch {
            imageUtils.showZoomImageDialog(
                context,
                when (data.isDeleteEnable) {
                    // Deletable images zoom from the file URI string, while the others zoom from
                    // the raw filePath.
                    true -> ImageRequest(url = uri?.toString())
                    false -> ImageRequest(data.filePath)
                }
            )
        }


    override fun onClick(view: View?) {
        if (view?.id == R.id.cross) {
            // The position tag lets the listener identify which row's cross was tapped.
            view.setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
            clickListener?.onClick(view)
        }
    }

}
