/*
 * Holds a farmer's passbook record: the linked user, location levels, group leader, loan and EMI
 * amounts, and tags. Gson fills it from JSON, and it parcels itself by hand so it can be passed
 * between Android components. The parcel constructor and writeToParcel form one byte layout.
 * Nested Parcelables are written inline and read through their creators, and each nullable
 * primitive and object carries a 0/1 flag, while strings carry none. Any field added or reordered
 * must change both methods in step.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.features.village.data.Village

import com.google.gson.annotations.SerializedName

/**
 * Property names map to JSON keys through SerializedName. Here melvaLio comes from dehaat_center,
 * and extensionAgent holds only an int, not an ExtensionAgent object.
 */
data class FarmerInfo(
    val id: Int,
    val user: User?,
    @field:SerializedName("extension_agent") val extensionAgent: Int?,
    val status: String?,
    @field:SerializedName("dehaat_center") val melvaLio: DehaatCenter?,
    val village: Village?,
    val block: Village?,
    val district: Village?,
    val state: Village?,
    @field:SerializedName("group_leader") val groupLeader: GroupLeader?,
    @field:SerializedName("paid_emi") val paidEmi: Double?,
    @field:SerializedName("pending_emi") val pendingEmi: Double?,
    @field:SerializedName("due_date") val dueDate: String?,
    @field:SerializedName("net_demand") val netDemand: Double?,
    val tag: String?,
    @field:SerializedName("father_name") val fatherName: String?,
    @field:SerializedName("monthly_emi") val monthlyEmi: Double?,
    @field:SerializedName("historical_overdue") val historicalOverdue: Double?,
    @field:SerializedName("dfa_tag") val dfaTag: String?,
    @field:SerializedName("total_loan") val totalLoan: Double?,
    @field:SerializedName("total_repayment") val totalRepayment: Double?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A flag of 0 means null, and no
     * value follows for that field. For example, with user null the parcel holds id, 0, and then
     * the extensionAgent flag. Reading a User at that point would misalign every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<DehaatCenter>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Village.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Village.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Village.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Village.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GroupLeader.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 int marking whether it follows
        parcel.writeInt(id)
        // Nested objects are written by their own writeToParcel, which matches the
        // CREATOR.createFromParcel calls in the constructor.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (extensionAgent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extensionAgent)
        }
        // Strings carry no flag, because writeString records null itself and readString returns
        // it.
        parcel.writeString(status)
        // The constructor reads this back through parcelableCreator for DehaatCenter, so that
        // creator and this writeToParcel must agree on layout.
        if (melvaLio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            melvaLio.writeToParcel(parcel, flags)
        }
        if (village == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            village.writeToParcel(parcel, flags)
        }
        // Block, district and state reuse the Village type. Each one gets its own flag, in this
        // fixed order.
        if (block == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            block.writeToParcel(parcel, flags)
        }
        if (district == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            district.writeToParcel(parcel, flags)
        }
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            state.writeToParcel(parcel, flags)
        }
        if (groupLeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupLeader.writeToParcel(parcel, flags)
        }
        // A Double cannot be written as null, hence the flag. A stored 0.0 writes 1 and then 0.0,
        // so zero and absent stay distinct after the round trip.
        if (paidEmi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(paidEmi)
        }
        if (pendingEmi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pendingEmi)
        }
        parcel.writeString(dueDate)
        if (netDemand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(netDemand)
        }
        parcel.writeString(tag)
        parcel.writeString(fatherName)
        if (monthlyEmi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(monthlyEmi)
        }
        if (historicalOverdue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(historicalOverdue)
        }
        parcel.writeString(dfaTag)
        // These are the last two fields in the layout. A new field needs a read and a write at the
        // same position on both sides.
        if (totalLoan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalLoan)
        }
        if (totalRepayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalRepayment)
        }
    }

    /**
     * Returns 0 because none of the parceled values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild a FarmerInfo from a parcel. newArray returns an array
     * of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<FarmerInfo> {
        override fun createFromParcel(parcel: Parcel): FarmerInfo {
            return FarmerInfo(parcel)
        }

        override fun newArray(size: Int): Array<FarmerInfo?> {
            return arrayOfNulls(size)
        }
    }

}
