package app.pellavio.com.farmer.features.delivery_address.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only village, villageId, streetAddressSecond, addressLocation and fullDisplayAddress may be
 * null. createdAt and updatedAt stay as plain strings, and pinCode is numeric, so a leading zero
 * is not kept.
 */
@Parcelize
data class DeliveryAddress(
    var id: Long,
    @c_2("created_at") var createdAt: String,
    @c_2("updated_at") var updatedAt: String,
    @c_2("default_billing_address") var defaultBillingAddress: Boolean,
    @c_2("default_shipping_address") var defaultShippingAddress: Boolean,
    @c_2("pin_code") var pinCode: Long,
    var state: String,
    @c_2("state_id") var stateId: Long,
    var district: String,
    @c_2("district_id") var districtId: Long,
    var block: String,
    @c_2("block_id") var blockId: Long,
    var village: String?,
    @c_2("village_id") var villageId: Long?,
    @c_2("street_address_1") var streetAddressFirst: String,
    @c_2("street_address_2") var streetAddressSecond: String?,
    @c_2("address_location") var addressLocation: String?,
    @c_2("address_type") var addressType: String,
    @c_2("contact_number") var contactNumber: String,
    @c_2("contact_name") var contactName: String,
    @c_2("full_display_address") var fullDisplayAddress: String?,
    var deleted: Boolean,
    var user: Long
): Parcelable
