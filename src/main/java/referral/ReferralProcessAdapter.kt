/*
 * Binds each referral step item into the step template, showing the title as HTML text and the
 * image through Fresco with a placeholder drawable.
 */
package referral

import app.network.BaseBindingAdapter
import androidx.core.text.HtmlCompat
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.referral.data.STEPSItem
import databinding.ImageTextBinding2 as TemplateReferralProcessStepBinding
import app.fresco.FrescoUtils
import app.fresco.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferralProcessAdapter constructor(
    val frescoUtils: FrescoUtils
) : BaseBindingAdapter<TemplateReferralProcessStepBinding, STEPSItem>() {

    override fun bind(
        holder: BaseBindingAdapter<TemplateReferralProcessStepBinding, STEPSItem>.BindingViewHolder,
        item: STEPSItem,
        position: Int
    ) {
        holder.binding.apply {
            // Compact mode separates block elements with single line breaks.
            text.text = HtmlCompat.fromHtml(item.title.htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // The image load runs in a new coroutine on the main dispatcher, so it is dispatched
            // after bind returns rather than inside it.
            CoroutineScope(Dispatchers.Main).launch {
                frescoUtils.bindFrescoImage(
                    image,
                    ImageRequest(
                        item.image,
                        R.drawable.ic_placeholder_image
                    )
                )
            }
        }
    }

    /**
     * Layout inflated for each row; its generated binding must match the type aliased at the
     * import.
     */
    override val layoutId: Int
        get() = R.layout.template_referral_process_step
}
