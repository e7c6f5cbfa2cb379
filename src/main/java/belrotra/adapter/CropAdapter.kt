/*
 * Shows a list of Crop items, either as a single-choice picker or as a tappable list.
 * onCreateViewHolder inflates each row and gets the image helpers from the activity's Hilt entry
 * point. onBindViewHolder fills the row through CropViewHolder.bind and connects its clicks to the
 * callback set with setSelectionCallback. selectedPosition holds the one highlighted row, and
 * isEnabled and isSelectionMode decide which of the two row layouts is shown.
 */
package belrotra.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.utilities.ImageUtils
import callbacks.GenericConsumer
import com.facebook.drawee.view.SimpleDraweeView
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.CropSelectionItemBinding
import dagger.hilt.android.EntryPointAccessors
import extensions.isFalseValue
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropAdapter(
    val isEnabled: Boolean,
    val isSelectionMode: Boolean
) : ListAdapter<Crop, CropAdapter.CropViewHolder>(DIFF_CALLBACK) {
    /**
     * Starts at -1, meaning no row is picked. Assigning a new index redraws both the new and the
     * previous index, so the old row loses its highlight in the same pass in which the new row
     * gains it.
     */
    var selectedPosition by Delegates.observable(-1) { _, oldValue, newValue ->
        notifyItemChanged(newValue)
        notifyItemChanged(oldValue)
    }

    private lateinit var frescoUtils: FrescoUtils
    private lateinit var imageUtils: ImageUtils
    private var selectionCallback: GenericConsumer<Crop>? = null
    private var secondaryCallback: GenericConsumer<Crop>? = null
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity

    private fun initUtils() {
        val component = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        frescoUtils = component.localStore
        imageUtils = component.formatter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropViewHolder {
        // Context and activity are taken from the parent each time a row is created. initUtils
        // must run after activity is set, because it looks up the entry point from that activity.
        context = parent.context
        activity = FragmentComponentManager.findActivity(context) as FragmentActivity
        val binding: CropSelectionItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.template_belrotra_crop,
                parent,
                false,
            )
        initUtils()
        return CropViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CropViewHolder, position: Int) {
        val crop: Crop = getItem(holder.bindingAdapterPosition)
        holder.bind(crop)
        holder.binding.apply {
            if (isSelectionMode) {
                firstContainer.setOnClickListener {
                    // Tapping the row that is already selected does nothing, so the callback fires
                    // only when the choice changes.
                    if (selectedPosition != holder.bindingAdapterPosition) {
                        selectedPosition = holder.bindingAdapterPosition
                        selectionCallback?.accept(crop)
                    }
                }
            } else {
                // Outside selection mode, the third container reports the crop to the selection
                // callback and the image reports it to the secondary callback.
                thirdContainer.setOnClickListener {
                    selectionCallback?.accept(crop)
                }
                image.setOnClickListener {
                    secondaryCallback?.accept(crop)
                }
            }
        }
    }

    override fun submitList(list: List<Crop>?) {
        // Copying into a new ArrayList gives ListAdapter a new list instance every time. A list
        // the caller changed and submitted again is then diffed rather than skipped as the same
        // list.
        super.submitList(list?.let { ArrayList(it) })
    }

    inner class CropViewHolder(val binding: CropSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(crop: Crop) {
            // data-binding variable id of the crop
            binding.setVariable(19, crop)
            binding.executePendingBindings()
            var hasImage = false
            // If either flag is true, the first container with firstPhoto and title is used. If
            // both are false, the third container with secondPhoto and subtitle is used. Only
            // selection mode hides the image (INVISIBLE, so it keeps its space) and raises the
            // selected row to elevation 8 with an orange background.
            if (isEnabled || isSelectionMode) {
                binding.image.visibility = if (isSelectionMode) View.INVISIBLE else View.VISIBLE
                if (bindingAdapterPosition == selectedPosition && isSelectionMode) {
                    binding.card.cardElevation = 8f
                    binding.firstContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_B3FF834F))
                } else {
                    binding.card.cardElevation = 0f
                    binding.firstContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.green_F3FAF5))
                }
                binding.firstContainer.visibility = View.VISIBLE
                binding.thirdContainer.visibility = View.GONE
                hasImage = true
            } else {
                binding.firstContainer.visibility = View.GONE
                binding.thirdContainer.visibility = View.VISIBLE
                hasImage = false
            }
            val imageUrl = imageUtils.getImageUrlFromData(crop.data, 1)
            showCropImage(hasImage, imageUrl, crop.displayName)
        }

        private fun showCropImage(hasImage: Boolean, imageUrl: String?, name: String?) {
            val iconPair: Pair<SimpleDraweeView, TextView> =
                if (hasImage) Pair(binding.firstPhoto, binding.title) else Pair(binding.secondPhoto, binding.subtitle)
            // With no usable URL, the photo is hidden and the first letter of the name is shown
            // instead. For example, Wheat shows W, and a null name shows empty text.
            if (imageUrl.isFalseValue()) {
                iconPair.first.visibility = View.GONE
                iconPair.second.apply {
                    text = name?.take(1).orEmpty()
                    visibility = View.VISIBLE
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    frescoUtils.bindFrescoImage(
                        iconPair.first,
                        ImageRequest(imageUrl, R.drawable.ic_crop_placeholder),
                    )
                }
                iconPair.first.visibility = View.VISIBLE
                iconPair.second.visibility = View.GONE
            }
        }
    }

    fun setSelectionCallback(cropSelectionCallback: GenericConsumer<Crop>) {
        selectionCallback = cropSelectionCallback
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Crop> =
            object : DiffUtil.ItemCallback<Crop>() {
                override fun areItemsTheSame(oldItem: Crop, newItem: Crop): Boolean =
                    oldItem.id == newItem.id

                // Only displayName is compared. A crop that keeps its id and name but changes its
                // data, such as its image, is not rebound.
                override fun areContentsTheSame(oldItem: Crop, newItem: Crop): Boolean {
                    return oldItem.displayName == newItem.displayName
                }
            }
    }
}
