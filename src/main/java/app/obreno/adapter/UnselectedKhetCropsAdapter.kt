/*
 * Shows a list of crops as rows, each with an image or, when the crop has no image URL, the first
 * letter of its name. A crop counts as selected when its id matches `selectedCrop` or its own
 * `isSelected` flag is set. Selected rows use a separate image view, letter view and tick mark.
 * `onCreateViewHolder` fetches the image helpers from the activity's Hilt entry point before any
 * row is bound. Row clicks go to the shared `clickListener`, which can read the crop and its
 * position from tags on the clicked view.
 */
package app.obreno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import extensions.isFalseValue
import app.ui.extensions.hide
import app.ui.extensions.show
import com.facebook.drawee.view.SimpleDraweeView
import databinding.UnselectedCropBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `selectedCrop` is a `var` that each bind reads, so changing it affects only rows bound
 * afterwards.
 */
class UnselectedKhetCropsAdapter(val clickListener: View.OnClickListener?, var selectedCrop: Crop?) :
    ListAdapter<Crop, UnselectedKhetCropsAdapter.UnselectedCropViewHolder>(DIFF_CALLBACK) {

    /**
     * Set by `initUtils` from `onCreateViewHolder`, so it is ready before `bindCrop` or
     * `bindCropImage` run.
     */
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var imageUtils: ImageUtils

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Crop>() {
            // Rows are matched by id, so a crop whose id is unchanged keeps its row and is not
            // removed and re-inserted.
            override fun areItemsTheSame(oldItem: Crop, newItem: Crop): Boolean {
                return oldItem.id == newItem.id
            }

            // Only the name and the selection flag are compared, so a change in any other field,
            // such as the image data, does not rebind the row.
            override fun areContentsTheSame(oldItem: Crop, newItem: Crop): Boolean {
                return oldItem.displayName == newItem.displayName &&
                        oldItem.isSelected == newItem.isSelected
            }
        }
    }

    private fun showPlaceholderLetter(
        dv: SimpleDraweeView,
        imgPlaceholder: TextView,
        text: String?
    ) {
        dv.visibility = View.GONE
        // Keeps only the first character, so "Wheat" shows "W"; a null name shows an empty label.
        imgPlaceholder.text = text?.take(1).orEmpty()
        imgPlaceholder.visibility = View.VISIBLE
    }

    private fun initUtils() {
        // Runs again for every view holder created, each time reassigning both helpers.
        val component = dagger.hilt.android.EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        frescoUtils = component.localStore
        imageUtils = component.formatter
    }

    private fun dispatchSelectionChange(
        selectedCrop: Crop?,
        crop: Crop,
        onSelfSelected: () -> Unit,
        onOtherSelected: () -> Unit
    ) {
        // With `selectedCrop` id 5, the crop with id 5 takes the selected branch. A crop whose
        // `isSelected` is true also takes it, even when `selectedCrop` is null.
        if ((selectedCrop != null && selectedCrop.id == crop.id) || crop.isSelected) onSelfSelected()
        else onOtherSelected()
    }

    private fun bindCrop(textView: TextView, img: SimpleDraweeView, url: String) {
        textView.visibility = View.GONE
        // The image load runs in a new coroutine, so the image view below becomes visible before
        // the load finishes.
        CoroutineScope(Dispatchers.IO).launch {
            frescoUtils.bindFrescoImage(
                img,
                ImageRequest(
                    url = url,
                    placeholderResId = R.drawable.ic_crop_placeholder,
                )
            )
        }
        img.visibility = View.VISIBLE
    }

    inner class UnselectedCropViewHolder(private val binding: UnselectedCropBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The crop is looked up by `bindingAdapterPosition`, not by the position passed to
            // `onBindViewHolder`.
            val currentItem = getItem(bindingAdapterPosition)
            binding.setCrop(currentItem)
            binding.executePendingBindings()

            bindCropImage(selectedCrop)

            binding.container.apply {
                setOnClickListener(clickListener)
                // The click listener gets only the view, so it reads the crop and its position
                // back from these tags.
                setTag(R.id.data, getItem(bindingAdapterPosition))
                setTag(io.ak1.pix.R.id.position, bindingAdapterPosition)
            }
        }

        private fun bindCropImage(selectedCrop: Crop?) {
            // These are `var`s so the selection callbacks can switch them to the selected-row
            // views before the image or letter is shown.
            var dv = binding.cropImg
            var imgPlaceholder = binding.cropImageText
            val crop = getItem(bindingAdapterPosition)
            val url = imageUtils.getImageUrlFromData(crop.data, 1)

            dispatchSelectionChange(
                selectedCrop, crop,
                onSelfSelected = {
                    dv = binding.cropImgSelected
                    imgPlaceholder = binding.cropImageTextSelected

                    binding.tick.show()
                },
                onOtherSelected = {
                    dv = binding.cropImg
                    imgPlaceholder = binding.cropImageText

                    binding.cropImgSelected.hide()
                    binding.cropImageTextSelected.hide()
                    binding.tick.hide()
                }
            )

            // A URL that `isFalseValue` rejects falls through to the letter placeholder in the
            // chosen view.
            url.takeIf { !url.isFalseValue() }
                ?.let {
                    bindCrop(imgPlaceholder, dv, it)
                }
                ?: kotlin.run {
                    showPlaceholderLetter(dv, imgPlaceholder, crop.displayName)
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnselectedCropViewHolder {
        context = parent.context
        // The cast requires the parent's context to resolve to a `FragmentActivity`; any other
        // activity type throws here.
        activity = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) as FragmentActivity
        initUtils()
        val binding = UnselectedCropBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UnselectedCropViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UnselectedCropViewHolder, position: Int) {
        holder.bind()
    }

    override fun submitList(list: MutableList<Crop>?) {
        // Copies the list into a new instance, because `ListAdapter` skips diffing when the same
        // list instance is submitted again. Without this copy, in-place edits to the caller's list
        // would not refresh the rows.
        super.submitList(if (list != null) ArrayList(list) else null)
    }
}
