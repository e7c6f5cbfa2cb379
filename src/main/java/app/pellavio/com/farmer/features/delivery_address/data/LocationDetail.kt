package app.pellavio.com.farmer.features.delivery_address.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName names of the ids carry a synenix_ prefix, but the properties use the same names as
 * DeliveryAddress.
 */
@Parcelize
data class LocationDetail(
    @SerializedName("pincode") var pinCode: Long,
    @SerializedName("synenix_block_id") var blockId: Long,
    var block: String,
    @SerializedName("synenix_district_id") var districtId: Long,
    var district: String,
    @SerializedName("synenix_state_id") var stateId: Long,
    var state: String
): Parcelable
