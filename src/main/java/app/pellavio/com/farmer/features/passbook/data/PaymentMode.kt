/*
 * Describes a payment mode with a display name, an image, a credit flag and a minimum app version,
 * with JSON keys named by Gson annotations, and is parcelable so it can travel inside
 * PaymentDetail or on its own. The Parcel constructor reads fields back in the order writeToParcel
 * writes them, using integer presence flags for the nullable id and Boolean.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentMode(
    val id: Int? = null,
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
    @field:SerializedName("display_name")
    val displayName: String? = null,
    val name: String? = null,
    val image: String? = null,
    @field:SerializedName("is_credit")
    val isCredit: Boolean? = null,
    @field:SerializedName("min_app_version")
    val minAppVersion: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(displayName)
        parcel.writeString(name)
        parcel.writeString(image)
        // The Boolean becomes two ints, a presence flag and then 1 for true or 0 for false, so
        // null, true and false are written as 0, then 1 1, then 1 0.
        if (isCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constructor turns this int back into a Boolean by comparing it with 0.
            parcel.writeInt(if (isCredit) 1 else 0)
        }
        parcel.writeString(minAppVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMode> {
        override fun createFromParcel(parcel: Parcel): PaymentMode {
            return PaymentMode(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMode?> {
            return arrayOfNulls(size)
        }
    }
}
