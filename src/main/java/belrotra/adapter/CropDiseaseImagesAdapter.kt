/*
 * Shows a list of image URL strings in a RecyclerView, using one of two row layouts picked once by
 * isPost. onCreateViewHolder finds the hosting FragmentActivity and uses it to look up FrescoUtils
 * and ImageUtils into lateinit fields that the inner holders then read, so binding relies on a
 * holder having been created first. Crop rows only load the image. Post rows also hide a cross
 * view and handle clicks, either opening a zoom dialog or tagging the view and passing the click
 * on.
 */
package belrotra.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.ImageUtils
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.ImageListItemBinding
import databinding.TemplateDiseaseImageDetailBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropDiseaseImagesAdapter(
    private val images: ArrayList<String>,
    private val useCropPlaceholder: Boolean = false,
    private val isPost:Boolean = false,
    private val tagMap: HashMap<String, Long>? = null,
    private val clickListener: View.OnClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * context, activity and frescoUtils are set on each onCreateViewHolder call and read by the
     * inner holders when binding.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var frescoUtils: FrescoUtils

    // FrescoUtils is looked up through the hosting activity's entry point
    private fun initFrescoUtils() {
        // Both tools come from the same AppComponent entry point of the host activity.
        frescoUtils = EntryPointAccessors.fromActivity(activity, AppComponent::class.java).getLocalStore()
        imageUtils = EntryPointAccessors.fromActivity(activity, AppComponent::class.java).formatter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Unwraps the parent's context to its activity; the cast throws ClassCastException if the
        // host is not a FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        initFrescoUtils()
        // No view type is overridden, so every holder this adapter creates is of the kind chosen
        // here.
        return if (isPost){
            PostImagesViewHolder(
                ImageListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        } else {
            CropDiseasesViewHolder(
                TemplateDiseaseImageDetailBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = images[holder.bindingAdapterPosition]
       // The cast matches the holder from onCreateViewHolder because isPost is fixed at
       // construction.
       if (isPost){
           (holder as PostImagesViewHolder).bindData(image)
       } else{
           (holder as CropDiseasesViewHolder).bindData(image)
       }
    }

    inner class CropDiseasesViewHolder(
        private val binding: TemplateDiseaseImageDetailBinding
    ) : RecyclerView.ViewHolder(binding.root){

        fun bindData(image: String){
            // The image request is started in a new coroutine on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                binding.diseaseImage.let {
                    frescoUtils.bindFrescoImage(it, ImageRequest(image, getCropPlaceholder()))
                }
            }
        }
        /**
         * With useCropPlaceholder true the crop placeholder is shown while loading, otherwise the
         * problem-prevention drawable.
         */
        private fun getCropPlaceholder() = if (useCropPlaceholder)
            R.drawable.ic_crop_placeholder
        else
            R.drawable.default_action_problem_prevention
    }


    /**
     * ViewHolder for post images. A click opens the zoom dialog when there is no tag map,
     * otherwise it tags the image and forwards the click to [clickListener].
     */
    inner class PostImagesViewHolder(
        private val binding: ImageListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(imageUrl: String) {
            // The cross view is hidden for every post image on each bind.
            binding.cross.visibility = View.GONE
            CoroutineScope(Dispatchers.Main).launch {
                binding.image.let { imageView ->
                    frescoUtils.bindFrescoImage(
                        imageView,
                        ImageRequest(imageUrl, R.drawable.ic_crop_placeholder)
                    )
                }
            }
            binding.image.setOnClickListener { imageView ->
                if (tagMap == null || tagMap.isEmpty()) {
                    imageUtils.showZoomImageDialog(imageView.context, ImageRequest(imageUrl))
                }else {
                    // Stores the map's value for this URL, or null when the URL is not a key.
                    imageView.setTag(R.id.data, tagMap[imageUrl])
                    // The holder's current adapter position is stored under a second tag id for
                    // the click listener to read.
                    imageView.setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
                    clickListener?.onClick(imageView)
                }
            }
        }
    }

    /**
     * Set alongside frescoUtils in initFrescoUtils and used only by post-image clicks.
     */
    private lateinit var imageUtils: ImageUtils

}
