/*
 * Shows crops as compact tiles that carry no selection state and only forward clicks.
 * onCreateViewHolder fills the lateinit FrescoUtils and ImageUtils fields from the host activity's
 * Hilt entry point before any holder binds. Each bind reads the crop at bindingAdapterPosition,
 * shows its image or its initial, and tags the root layout with that crop and position. The shared
 * clickListener is attached directly to the root layout.
 */
package app.obreno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import databinding.SelectedCropBinding
import app.di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectedKhetCropsAdapter(val clickListener: View.OnClickListener?) :
    ListAdapter<Crop, SelectedKhetCropsAdapter.SelectedKhetCropsViewHolder>(diffCallback) {

    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    private lateinit var frescoUtils: FrescoUtils
    private lateinit var imageUtils: ImageUtils

    inner class SelectedKhetCropsViewHolder(private val binding: SelectedCropBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Shows the crop image, or the first letter of the crop name when there is no image
        private fun showCropImage() {
            // This depends on bindingAdapterPosition being valid, so it is only called from bind
            // while the holder is attached.
            val crop = getItem(bindingAdapterPosition)
            val id = imageUtils.getImageUrlFromData(crop.data, 1)

            if (TextSpanUtils.isFalseValue(id)) {
                binding.cropImage.setVisibility(View.GONE)
                // For example, "Rice" becomes "R", and a null displayName gives an empty label.
                binding.cropLabel.setText(crop.displayName?.take(1).orEmpty())
                binding.cropLabel.setVisibility(View.VISIBLE)
            } else {
                binding.cropLabel.setVisibility(View.GONE)
                // The image is bound on an IO coroutine, so visibility changes right away while
                // the load starts later.
                CoroutineScope(Dispatchers.IO).launch {
                    frescoUtils.bindFrescoImage(binding.cropImage, ImageRequest(id, R.drawable.ic_crop_placeholder))
                }
                binding.cropImage.setVisibility(View.VISIBLE)
            }
        }

        fun bind() {
            val crop = getItem(bindingAdapterPosition)
            binding.setCrop(crop)
            binding.executePendingBindings()
            showCropImage()
            // If clickListener is null, the tiles do not respond to taps.
            binding.rootLayout.setOnClickListener(clickListener)
            // The tags are written at every bind, so a recycled view always carries the crop and
            // position of its current row.
            binding.rootLayout.setTag(R.id.data, getItem(bindingAdapterPosition))
            binding.rootLayout.setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
        }
    }

    private fun injectDependencies() {
        val appComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        frescoUtils = appComponent.localStore
        imageUtils = appComponent.formatter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedKhetCropsViewHolder {
        context = parent.context
        // The cast throws unless the host activity, once unwrapped, is a FragmentActivity.
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        injectDependencies()
        val binding: SelectedCropBinding = SelectedCropBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SelectedKhetCropsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedKhetCropsViewHolder, position: Int) {
        holder.bind()
    }

    override fun submitList(list: MutableList<Crop>?) {
        // The copy is a new instance, so ListAdapter always diffs it rather than skipping it as
        // the current list.
        super.submitList(list?.toMutableList())
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Crop>() {
            override fun areItemsTheSame(oldItem: Crop, newItem: Crop): Boolean {
                return oldItem.id == newItem.id
            }

            // Rows with the same id are redrawn only when their displayName differs.
            override fun areContentsTheSame(oldItem: Crop, newItem: Crop): Boolean {
                return oldItem.displayName == newItem.displayName
            }
        }
    }
}
