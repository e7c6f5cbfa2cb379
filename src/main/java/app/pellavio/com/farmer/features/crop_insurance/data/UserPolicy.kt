/*
 * Holds one insured policy decoded by Gson from snake_case JSON keys, and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the
 * private Parcel constructor, reached through CREATOR, reads them back in that same order. Each
 * nullable Int and the order-details list are preceded by a presence int, 0 for null and 1 for a
 * value. Strings are written with no flag, and metaData, which is never null, is written with no
 * flag either.
 */
package app.pellavio.com.farmer.features.crop_insurance.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserPolicy
    (

    var policyId: Int? = null,

    @SerializedName("total_premium_amount")
    val totalPremiumAmount: String? = null,

    @SerializedName("policy_order_details")
    val policyOrderDetails: List<PolicyOrderDetailsItem?>? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("sum_insured")
    val sumInsured: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("meta_data")
    var metaData: MetaData = MetaData()
): Parcelable {

    // Reads must match writeToParcel step for step, ending with metaData. Inserting or moving a
    // field in only one of the two shifts every later read onto the wrong bytes.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A flag of 1 is followed by the list size and then, for each element, its own flag
            // and body. For example, [item, null] was written as 1, 2, 1, the item's bytes, 0.
            val size = parcel.readInt()
            ArrayList<PolicyOrderDetailsItem?>(size).apply {
                for (i in 0 until size) {
                    add(
                        if (parcel.readInt() != 0) {
                            PolicyOrderDetailsItem.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    )
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        MetaData.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (policyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // policyId is a var, so Kotlin cannot smart-cast it after the null check and needs the
            // assertion. id and order below are vals and need none.
            dest.writeInt(policyId!!)
        }

        dest.writeString(totalPremiumAmount)

        if (policyOrderDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(policyOrderDetails.size)
            for (item in policyOrderDetails) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }

        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }

        dest.writeString(sumInsured)
        dest.writeString(createdAt)

        // Because metaData cannot be null, no presence int comes before it. The constructor hands
        // the rest of the parcel straight to MetaData.CREATOR.
        metaData.writeToParcel(dest, flags)

    }

    companion object CREATOR : Parcelable.Creator<UserPolicy> {
        override fun createFromParcel(source: Parcel): UserPolicy {
            return UserPolicy(source)
        }

        override fun newArray(size: Int): Array<UserPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
