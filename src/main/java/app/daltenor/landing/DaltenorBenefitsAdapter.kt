/*
 * Binds each benefit into a row whose layout is template_daltenor_benefit and loads the benefit's
 * image through FrescoUtils. It inherits list storage, view inflation and click wiring from
 * BaseBindingAdapter, and supplies only the layout id and the per-row binding.
 */
package app.daltenor.landing

import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.daltenor.data.DaltenorBenefit
import app.network.BaseBindingAdapter
import com.facebook.drawee.drawable.ScalingUtils
import databinding.DaltenorBenefitBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DaltenorBenefitsAdapter(
    val mFrescoUtils: FrescoUtils,
) : BaseBindingAdapter<DaltenorBenefitBinding, DaltenorBenefit>() {

    override val layoutId: Int = R.layout.template_daltenor_benefit

    override fun bind(
        holder: BindingViewHolder,
        item: DaltenorBenefit,
        position: Int
    ) {
        val binding = holder.binding
        // The benefit is set on the binding before the image load starts, so the row's data-bound
        // fields are filled even if the image never arrives.
        binding.setBenefit(item)

        // bindFrescoImage runs in a new coroutine on Dispatchers.IO, so bind returns before the
        // image request starts; CENTER_CROP is passed as the placeholder scale type and
        // item.imageUrl as the source.
        CoroutineScope(Dispatchers.IO).launch {
            mFrescoUtils.bindFrescoImage(
                binding.benefitImage, ImageRequest(
                    url = item.imageUrl,
                    placeholder = ScalingUtils.ScaleType.CENTER_CROP
                )
            )
        }
    }
}
