/*
 * Lists plain strings, one per row, by inflating the description point template and writing each
 * string into that row's subtitle text.
 */
package daltenor

import app.pellavio.com.farmer.R
import app.network.BaseBindingAdapter
import databinding.TextPairBinding

class DescriptionPointAdapter :
    BaseBindingAdapter<TextPairBinding, String>() {

    override val layoutId: Int = R.layout.template_daltenor_description_point

    override fun bind(
        holder: BindingViewHolder,
        item: String,
        position: Int,
    ) {
        holder.binding.subtitleText.text = item
    }
}
