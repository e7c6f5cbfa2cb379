/*
 * Shows Crop items as tiles, and at most one tile at a time is marked as chosen.
 * onCreateViewHolder fills the lateinit FrescoUtils and ImageUtils fields from the host activity's
 * Hilt entry point, so they are set before any holder binds. Each bind reads the crop at the
 * holder's bindingAdapterPosition, marks it when that equals selectedPosition, and shows either
 * its image or its initial. A click stores the new selection, which redraws the old and new tiles,
 * then tags the view and passes it to the shared clickListener.
 */
package app.obreno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.utilities.ImageUtils
import app.text.format.TextSpanUtils
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.CropItemBinding5
import app.di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class KhetCropsAdapter(val clickListener: View.OnClickListener?) :
    ListAdapter<Crop, KhetCropsAdapter.KhetCropViewHolder>(KhetCropsAdapter.diffCallback) {

    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    private lateinit var frescoUtils: FrescoUtils
    private lateinit var imageUtils: ImageUtils

    // Redraws both the newly and the previously selected item
    var selectedPosition: Int by Delegates.observable(-1) { _, oldValue, newValue ->
        notifyItemChanged(newValue)
        notifyItemChanged(oldValue)
    }

    inner class KhetCropViewHolder(private val binding: CropItemBinding5) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        // Shows the crop image, or the first letter of the crop name when there is no image
        private fun showCropImage() {
            // The crop is looked up by bindingAdapterPosition rather than by a passed position, so
            // this only works while the holder is attached to the adapter.
            val crop = getItem(bindingAdapterPosition)
            val id = imageUtils.getImageUrlFromData(crop.data, 1)

            if (TextSpanUtils.isFalseValue(id)) {
                binding.image.setVisibility(View.GONE)
                // For example, a crop named "Wheat" shows "W", while a null or empty displayName
                // leaves the label blank.
                binding.title.setText(crop.displayName?.take(1).orEmpty())
                binding.title.setVisibility(View.VISIBLE)
            } else {
                binding.title.setVisibility(View.GONE)
                // The Fresco bind runs in a new coroutine on the IO dispatcher, so the image view
                // is made visible before the load has been requested.
                CoroutineScope(Dispatchers.IO).launch {
                    frescoUtils.bindFrescoImage(binding.image, ImageRequest(id, R.drawable.ic_crop_placeholder))
                }
                binding.image.setVisibility(View.VISIBLE)
            }
        }

        fun bind() {
            val crop = getItem(bindingAdapterPosition)
            binding.setCrop(crop)
            // With the initial value of -1, no tile matches and none is marked.
            binding.setHasCrop(selectedPosition == bindingAdapterPosition)
            // This applies crop and hasCrop now instead of at the next frame, so a recycled view
            // shows this crop straight away.
            binding.executePendingBindings()
            showCropImage()
            binding.badgeContainer.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v != null) {
                when (v.id) {
                    R.id.mainContainer -> {
                        // Assigning this runs the observable delegate, which redraws this tile and
                        // the one selected before it.
                        selectedPosition = bindingAdapterPosition
                        // The tags let the shared listener read the tapped crop and its position
                        // from the view alone.
                        v.setTag(R.id.data, getItem(bindingAdapterPosition))
                        v.setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
                        clickListener?.onClick(v)
                    }
                }
            }
        }
    }

    private fun injectDependencies() {
        val appComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        frescoUtils = appComponent.localStore
        imageUtils = appComponent.formatter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KhetCropViewHolder {
        context = parent.context
        // findActivity walks ContextWrapper layers to reach the host activity, and the cast throws
        // if that activity is not a FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        injectDependencies()
        val binding: CropItemBinding5 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_khet_crops,
            parent,
            false
        )
        return KhetCropViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KhetCropViewHolder, position: Int) {
        holder.bind()
    }

    override fun submitList(list: MutableList<Crop>?) {
        // Copying gives ListAdapter a new instance each time, because it ignores a list that is
        // the same instance as the current one.
        super.submitList(list?.toMutableList())
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Crop>() {
            override fun areItemsTheSame(oldItem: Crop, newItem: Crop): Boolean {
                return oldItem.id == newItem.id
            }

            // Only a displayName change counts as changed content, so an edit to other fields such
            // as data does not rebind the tile.
            override fun areContentsTheSame(oldItem: Crop, newItem: Crop): Boolean {
                return oldItem.displayName == newItem.displayName
            }
        }
    }
}
