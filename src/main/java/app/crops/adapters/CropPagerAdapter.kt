/*
 * Shows a user's crops as pages of fragments, one page per crop, from a list that setCrops
 * replaces. getItemCount and createFragment both read that list, so page positions are indexes
 * into it. createView is separate from the paging: it builds a standalone view for one crop at a
 * position. That view shows either the crop's image, loaded through FrescoUtils, or the first
 * letter of its name when ImageUtils yields no usable URL.
 */
package app.crops.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.UserCropsFragment
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.utilities.ImageUtils
import app.text.format.TextSpanUtils
import com.facebook.drawee.view.SimpleDraweeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Backing list for both the pages and createView; positions index straight into it.
     */
    private val mCropList = ArrayList<Crop>()

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not affect the pages.
     */
    fun setCrops(crops: ArrayList<Crop>) {
        mCropList.clear()
        mCropList.addAll(crops)
    }

    @SuppressLint("InflateParams")
    fun createView(
        context: Context,
        position: Int,
        frescoUtils: FrescoUtils,
        imageUtils: ImageUtils
    ): View {

        // Inflated with no parent, so the template root's layout params are not applied; the lint
        // suppression above covers this.
        val layout = LayoutInflater.from(context).inflate(R.layout.template_home_user_crops, null)

        val cropImage: SimpleDraweeView = layout.findViewById(R.id.cropImg)
        val imgText: TextView = layout.findViewById(R.id.cropImageText)
        val cropName: TextView = layout.findViewById(R.id.cropName)

        // Throws IndexOutOfBoundsException if position is outside the current list, so setCrops
        // must have run first.
        val crop = mCropList[position]
        // The second argument, 1, is passed to getImageUrlFromData as it stands.
        val cropUrl = imageUtils.getImageUrlFromData(crop.data, 1)

        cropName.text = crop.displayName

        cropUrl.run {
            if (TextSpanUtils.isFalseValue(this)) {
                // No image available: show the first letter of the crop name instead
                cropImage.visibility = View.GONE
                // A name of "Wheat" shows "W"; a null name gives null from take, which orEmpty
                // turns into an empty label.
                imgText.text = crop.displayName?.take(1).orEmpty()
                imgText.visibility = View.VISIBLE
            } else {
                imgText.visibility = View.GONE
                // Binding is launched on the main dispatcher, so createView returns and marks the
                // image visible before the image request has run.
                CoroutineScope(Dispatchers.Main).launch {
                    frescoUtils.bindFrescoImage(
                        cropImage,
                        ImageRequest(cropUrl, R.drawable.ic_crop_placeholder)
                    )
                }
                cropImage.visibility = View.VISIBLE
            }
        }

        return layout
    }

    override fun createFragment(i: Int): Fragment {
        // The crop is passed under the "crop" key; bundleOf accepts it only if Crop is a type a
        // Bundle can hold, otherwise it throws.
        val arg = bundleOf("crop" to mCropList[i])

        return UserCropsFragment.newInstance(arg)
    }

    override fun getItemCount(): Int {
        return mCropList.size
    }
}
