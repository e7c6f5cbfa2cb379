/*
 * Binds each service item to the services row layout through the shared benefit binding class. It
 * sets the item on the binding, then loads its image through Fresco.
 */
package app.daltenor.landing

import androidx.annotation.LayoutRes
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import databinding.DaltenorBenefitBinding
import app.pellavio.com.farmer.features.daltenor.data.DaltenorBenefit
import app.network.BaseBindingAdapter
import com.facebook.drawee.drawable.ScalingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DaltenorServicesAdapter(val mFrescoUtils: FrescoUtils) :
    BaseBindingAdapter<DaltenorBenefitBinding, DaltenorBenefit>() {
    @get:LayoutRes
    override val layoutId: Int = R.layout.template_daltenor_services

    override fun bind(
        holder: BindingViewHolder,
        item: DaltenorBenefit,
        position: Int
    ) {
        val binding = holder.binding
        // The layout reads the item's text fields from this binding variable.
        binding.setBenefit(item)
        // Each bind starts a new main-thread coroutine for the image request, with a centre-crop
        // placeholder.
        CoroutineScope(Dispatchers.Main).launch {
            mFrescoUtils.bindFrescoImage(
                binding.benefitImage,
                ImageRequest(item.imageUrl, placeholder = ScalingUtils.ScaleType.CENTER_CROP)
            )
        }
    }
}
