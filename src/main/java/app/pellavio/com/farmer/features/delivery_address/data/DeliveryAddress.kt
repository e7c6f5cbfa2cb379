/*
 * Delivery address record that Gson parses from the server's snake_case JSON and that is passed
 * between Android components as a Parcelable. Properties without SerializedName take their JSON
 * key from the property name, such as id, state and user.
 */
package app.pellavio.com.farmer.features.delivery_address.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Only village, villageId, streetAddressSecond, addressLocation and fullDisplayAddress are
 * declared nullable; every field is var, so an instance can be edited in place after parsing.
 */
@Parcelize
data class DeliveryAddress(
    var id: Long,
    @SerializedName("created_at") var createdAt: String,
    @SerializedName("updated_at") var updatedAt: String,
    @SerializedName("default_billing_address") var defaultBillingAddress: Boolean,
    @SerializedName("default_shipping_address") var defaultShippingAddress: Boolean,
    @SerializedName("pin_code") var pinCode: Long,
    var state: String,
    @SerializedName("state_id") var stateId: Long,
    var district: String,
    @SerializedName("district_id") var districtId: Long,
    var block: String,
    @SerializedName("block_id") var blockId: Long,
    var village: String?,
    @SerializedName("village_id") var villageId: Long?,
    @SerializedName("street_address_1") var streetAddressFirst: String,
    @SerializedName("street_address_2") var streetAddressSecond: String?,
    @SerializedName("address_location") var addressLocation: String?,
    @SerializedName("address_type") var addressType: String,
    @SerializedName("contact_number") var contactNumber: String,
    @SerializedName("contact_name") var contactName: String,
    @SerializedName("full_display_address") var fullDisplayAddress: String?,
    var deleted: Boolean,
    var user: Long
): Parcelable
