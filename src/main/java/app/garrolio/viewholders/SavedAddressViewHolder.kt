/*
 * Shows a saved delivery address as one clickable text row. The view also stores the address
 * object and a saved-address flag.
 */
package app.garrolio.viewholders

import android.view.Gravity
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import app.farmer.viewholders.BaseViewHolder
import databinding.TextItemBinding

class SavedAddressViewHolder(private var binding: TextItemBinding) :
    BaseViewHolder<DeliveryAddress>(binding.root) {

    override fun bindData(data: DeliveryAddress?) {
        data?.let {
            binding.text.run {
                // Joins name, block and pin code, e.g. "N, B - P".
                text = "${it.contactName}, ${it.block} - ${it.pinCode}"
                gravity = Gravity.START
                tag = it
                setTag(R.id.is_saved_address, true)
                setOnClickListener(clickListener)
            }
        }
    }
}
