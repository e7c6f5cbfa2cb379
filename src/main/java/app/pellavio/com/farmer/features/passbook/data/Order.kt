/*
 * Holds an order and its line items from JSON and flattens them into an Android Parcel, nesting
 * each OrderDetail's own parcel form inside it. Each nullable int goes out as a flag int followed
 * by the value. The reader in CREATOR must consume the fields in exactly the order writeToParcel
 * emits them, or every later field shifts.
 */
package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Order(
    private val id: Int?,
    private val user: Int?,
    @SerializedName("total_price")
    private val totalPrice: String?,
    @SerializedName("dehaat_center")
    private val dehaatCenter: Int?,
    @SerializedName("order_details")
    val orderDetails: ArrayList<OrderDetail>,
    @SerializedName("created_at")
    private val createdAt: String?,
    @SerializedName("updated_at")
    private val updatedAt: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present id is preceded by flag 1, while a null id writes only 0, so the reader skips
        // reading a value.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        user?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(totalPrice)
        dehaatCenter?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The size is written before the items so that the reader knows how many OrderDetail
        // records follow; an empty list writes just 0 and no records.
        parcel.writeInt(orderDetails.size)
        orderDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val user = if (parcel.readInt() != 0) parcel.readInt() else null
            val totalPrice = parcel.readString()
            val centerId = if (parcel.readInt() != 0) parcel.readInt() else null
            val orderDetailsSize = parcel.readInt()
            val orderDetails = ArrayList<OrderDetail>(orderDetailsSize)
            // Each detail is rebuilt with OrderDetail.createFromParcel, which mirrors the
            // writeToParcel call used above.
            repeat(orderDetailsSize) {
                orderDetails.add(OrderDetail.createFromParcel(parcel))
            }
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            return Order(id, user, totalPrice, centerId, orderDetails, createdAt, updatedAt)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
