/*
 * Shows a list of crops as RecyclerView rows. Each row is inflated from template_user_crops, bound
 * to one crop and tagged with that crop, its deep link and its id, and its clicks go to the
 * supplied listener. Context, activity and helper fields are lateinit and are filled in
 * onCreateViewHolder, so onBindViewHolder relies on a holder having been created first. Each bind
 * loads the crop image in an IO-dispatcher coroutine, and shows the area text only when the crop
 * has both an area and a unit.
 */
package app.crops.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import databinding.CropItemBinding
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserCropsAdapter(
    private val screenName: String,
    private val myCrops: ArrayList<Crop>,
    private var mOnClickListener: View.OnClickListener?
) : RecyclerView.Adapter<UserCropsAdapter.CropViewHolder>() {
    /**
     * Set from the parent's context in onCreateViewHolder; reading it before any holder exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    /**
     * These helpers are reassigned by injectDependencies every time a view holder is created, not
     * once per adapter.
     */
    private lateinit var frescoUtils: FrescoUtils
    private lateinit var cropUtils: AnalyticsTracker
    private lateinit var navigationUtils: TokenUtils
    private lateinit var imageUtils: ImageUtils

    /**
     * Looks up AppComponent as a Hilt entry point on the stored activity and copies its members
     * into the helper fields, so activity must be assigned before this runs.
     */
    private fun injectDependencies() {
        val component = dagger.hilt.android.EntryPointAccessors.fromActivity(activity, AppComponent::class.java)
        navigationUtils = component.repositoryHelper
        cropUtils = component.sessionManager
        frescoUtils = component.localStore
        imageUtils = component.formatter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropViewHolder {
        context = parent.context
        // Walks the context to its activity; the cast throws if that activity is not a
        // FragmentActivity.
        activity = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) as FragmentActivity
        val itemRowBinding = DataBindingUtil.inflate<CropItemBinding>(
            LayoutInflater.from(context),
            R.layout.template_user_crops,
            parent,
            false
        )
        injectDependencies()
        return CropViewHolder(itemRowBinding)
    }

    override fun onBindViewHolder(viewHolder: CropViewHolder, position: Int) {
        // The !! throws on a null entry.
        val crop = myCrops[position]!!
        viewHolder.bind(crop)
        val itemRowBinding = viewHolder.binding
        // The shared listener can read the crop, its deep link and its id back from these view
        // tags, so it needs no adapter position.
        itemRowBinding.cropContainer.setOnClickListener(mOnClickListener)
        itemRowBinding.cropContainer.setTag(R.id.data, crop)
        itemRowBinding.cropContainer.setTag(R.id.deepLink, crop.deepLink)
        itemRowBinding.cropContainer.setTag(R.id.crop_id, crop.id)

        // load crop image
        CoroutineScope(Dispatchers.IO).launch {
            frescoUtils.bindFrescoImage(
                itemRowBinding.cropImage,
                ImageRequest(
                    url = imageUtils.getImageUrlFromData(crop.data, 1),
                    placeholderResId = R.drawable.ic_crop_placeholder
                )
            )
        }
        // Example: area 2.5 with unit "acres" shows "2.5 acres", while an area of exactly 0 or a
        // null unit hides the text.
        if (crop.cultivated_area != 0f && crop.land_unit != null) {
            itemRowBinding.cropNameText.visibility = View.VISIBLE
            itemRowBinding.cropNameText.text = String.format(
                "%s %s",
                crop.cultivated_area,
                crop.land_unit
            )
        } else {
            itemRowBinding.cropNameText.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = myCrops.size

    inner class CropViewHolder(itemRowBinding: CropItemBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        val binding: CropItemBinding = itemRowBinding
        /**
         * Pushes the item into the layout's binding variable and runs pending bindings at once, so
         * the row shows the new crop in this pass.
         */
        fun bind(obj: Any) {
            // 23 is the generated id of the layout's binding variable
            binding.setVariable(23, obj)
            binding.executePendingBindings()
        }
    }
}
