package app.pellavio.com.farmer.features.delivery_address.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * The c_2 names of the ids carry a synenix_ prefix, but the properties use the same names as
 * DeliveryAddress.
 */
@Parcelize
data class LocationDetail(
    @c_2("pincode") var pinCode: Long,
    @c_2("synenix_block_id") var blockId: Long,
    var block: String,
    @c_2("synenix_district_id") var districtId: Long,
    var district: String,
    @c_2("synenix_state_id") var stateId: Long,
    var state: String
): Parcelable
