/*
 * Binds a string into the text view; a null string leaves the previously bound text in place.
 */
package weather.viewholder

import app.farmer.viewholders.BaseViewHolder
import databinding.NoWeatherAlertBinding

class SimpleTextViewHolder(private val binding: NoWeatherAlertBinding) :
    BaseViewHolder<String>(binding.root) {
    override fun bindData(data: String?) {
        if (data != null) {
            binding.text.text = data
        }
    }
}
