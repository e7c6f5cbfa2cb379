/*
 * Shows a list of output-sale images. Each row is either a local file the user can delete or a
 * read-only image loaded through FrescoUtils. The isDeleteEnable flag of each OutputQueryImages
 * picks the case: it sets whether the cross button is visible, how the image is loaded, and which
 * request the zoom dialog gets on tap. The helpers are not set at construction. onCreateViewHolder
 * takes the context and activity from the parent and fills imageUtils and frescoUtils from the
 * Hilt entry point, so every bind depends on that setup having run.
 */
package sb

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.features.sell_produce.data.OutputQueryImages
import app.pellavio.com.farmer.utilities.ImageUtils
import app.ui.extensions.isValidIndex
import callbacks.ImageRemoveListener
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.ImageListItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Deleting an image is handed to imageRemoveListener, which receives the position as a string.
 */
class OutputSaleImageAdapter(
    private val imagesInfoList: ArrayList<OutputQueryImages>,
    private val imageRemoveListener: ImageRemoveListener
) : RecyclerView.Adapter<OutputSaleImageAdapter.ImageViewHolder>() {

    /**
     * Set only by initUtils; reading it before the first onCreateViewHolder throws, because the
     * lateinit property is still unset.
     */
    private lateinit var imageUtils: ImageUtils

    private lateinit var frescoUtils: FrescoUtils
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
private fun initUtils() {
    val component = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
    imageUtils = component.getFormatter()
    frescoUtils = component.getLocalStore()
}
    private fun onDeleteClick(holder: ImageViewHolder, view: View) {
        // Reading bindingAdapterPosition at click time, instead of the position used at bind,
        // keeps the index correct after earlier rows were removed.
        val position = holder.bindingAdapterPosition
        if (isValidIndex(imagesInfoList, position)) {
            imageRemoveListener.removeImage("$position")
            // Only the removal notice is sent here; this method does not change imagesInfoList
            // itself.
            notifyItemRemoved(position)
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val queryImage = imagesInfoList[holder.bindingAdapterPosition]
        // A null filePath gives a null Uri, and the deletable branch then sets no image on the
        // row.
        val imageUri = queryImage.filePath?.let { Uri.fromFile(File(it)) }
        val binding = holder.binding
        if (queryImage.isDeleteEnable) {
            binding.cross.visibility = View.VISIBLE
            imageUri?.let { binding.image.setImageURI(it, context) }
        } else {
            binding.cross.visibility = View.GONE
            CoroutineScope(Dispatchers.Main).launch {
                frescoUtils.bindFrescoImage(
                    binding.image,
                    ImageRequest(queryImage.filePath)
                )
            }
        }
        binding.image.setOnClickListener { view ->
            onImageClick(queryImage, imageUri, view)
        }

        binding.cross.setOnClickListener { view ->
            onDeleteClick(holder, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        context = parent.context
        // Runs again for every new view holder, which re-runs initUtils. The parent's context must
        // resolve to a FragmentActivity, or the cast throws.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        initUtils()
        val binding = ImageListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ImageViewHolder(binding)
    }

    private fun onImageClick(queryImage: OutputQueryImages, imageUri: Uri?, view: View) {
        CoroutineScope(Dispatchers.IO).launch {
            if (queryImage.isDeleteEnable) {
                imageUtils.showZoomImageDialog(context, ImageRequest(url = imageUri?.toString()))
            }else{
                imageUtils.showZoomImageDialog(context, ImageRequest(queryImage.filePath))
            }

        }
    }

    override fun getItemCount(): Int {
        return imagesInfoList.size
    }

    inner class ImageViewHolder(val binding: ImageListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
