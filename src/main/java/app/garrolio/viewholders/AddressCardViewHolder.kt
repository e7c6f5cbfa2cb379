/*
 * Fills the cart's delivery-address card: contact name, contact number and one composed address
 * line. Taps on the change-address label go to the holder's click listener.
 */
package app.garrolio.viewholders

import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.garrolio.data.GarroLioCartFeedItem
import app.farmer.viewholders.BaseViewHolder
import databinding.GarrolioCartAddressBinding

class AddressCardViewHolder(private val binding: GarrolioCartAddressBinding)
    : BaseViewHolder<GarroLioCartFeedItem>(binding.root) {

    override fun bindData(item: GarroLioCartFeedItem?) {
        // Binding happens only when both the item and its delivery address are non-null. Otherwise
        // no view is touched.
        item?.let {
            it.deliveryAddress?.let { address ->
                binding.run {
                    userName.text = address.contactName
                    contactNo.text = address.contactNumber
                    // Fills five slots in order: first street line, second street line, state, the
                    // localized pincode label and pin code, e.g. "A, B - S, <label> - P".
                    userAddress.text = String.format(
                        "%s, %s - %s, %s - %s", address.streetAddressFirst,
                        address.streetAddressSecond, address.state,
                        binding.userAddress.context.getString(R.string.pincode),
                        address.pinCode
                    )
                    changeAddressLabel.setOnClickListener(clickListener)
                }
            }
        }
    }
}
