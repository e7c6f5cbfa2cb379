/*
 * Binds an orders entry by attaching the holder's click listener to its container; the String data
 * is never read.
 */
package app.garrolio.viewholders

import app.farmer.viewholders.BaseViewHolder
import databinding.GarrolioHomeOrdersBinding

class ActionViewHolder(
    private val binding: GarrolioHomeOrdersBinding,
) : BaseViewHolder<String>(binding.root) {

    override fun bindData(data: String?) {
        binding.run {
            container.setOnClickListener(clickListener)
        }
    }
}
