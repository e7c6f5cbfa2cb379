/*
 * Models the server's answer to validating an order: prices, delivery fee, cart, address, coupon
 * data, order lines and an optional error. Gson fills it using the SerializedName keys, and the
 * class is Parcelable so it can be passed between Android components. Only coupons, error and
 * priceInfo have getters. The other fields are used only by equals, hashCode, toString and
 * parceling. createFromParcel must read in the same order that writeToParcel writes. The coupon
 * list is stored with Java serialization, while the other nested objects use their own Parcelable
 * writers.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.coupons.data.Coupon
import com.google.gson.annotations.SerializedName

class ResponseValidateOrder(
    @SerializedName("price_info")
    private val priceInfo: CartPriceSummary,
    @SerializedName("delivery_fee")
    private val deliveryFee: String,
    @SerializedName("cart_id")
    private val cartId: String,
    @SerializedName("address")
    private val address: Int,
    @SerializedName("total_price")
    private val totalPrice: Float,
    @SerializedName("coupon")
    private val coupon: CouponInfo,
    @SerializedName("vendor")
    private val vendor: Int,
    @SerializedName("price")
    private val price: Float,
    @SerializedName("full_display_address")
    private val fullDisplayAddress: String,
    @SerializedName("discount")
    private val discount: Float,
    @SerializedName("order_details")
    private val orderDetails: List<OrderDetailsItem>,
    @SerializedName("coupons")
    private val coupons: List<Coupon>?,
    @SerializedName("error")
    private val error: CartErrorBody?
) : Parcelable {
    /**
     * Returns null when no coupon list was received, or when the parcel carried a 0 flag for it.
     */
    fun getCoupons(): List<Coupon>? {
        return coupons
    }

    fun getError(): CartErrorBody? {
        return error
    }

    fun getPriceInfo(): CartPriceSummary {
        return priceInfo
    }

    /**
     * Compares every field in declaration order. The Float fields are compared with compareTo,
     * where a non-zero result means they differ. Nullable coupons and error use structural !=, so
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseValidateOrder) return false

        if (priceInfo != other.priceInfo) return false
        if (deliveryFee != other.deliveryFee) return false
        if (cartId != other.cartId) return false
        if (address != other.address) return false
        if (totalPrice.compareTo(other.totalPrice) != 0) return false
        if (coupon != other.coupon) return false
        if (vendor != other.vendor) return false
        if (price.compareTo(other.price) != 0) return false
        if (fullDisplayAddress != other.fullDisplayAddress) return false
        if (discount.compareTo(other.discount) != 0) return false
        if (orderDetails != other.orderDetails) return false
        if (coupons != other.coupons) return false
        if (error != other.error) return false

        return true
    }

    /**
     * Combines the same fields as equals, using the usual multiply-by-31 step. The Int fields
     * address and vendor are added directly. A null coupons or error adds 0, which keeps the hash
     * in step with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = priceInfo.hashCode()
        result = 31 * result + deliveryFee.hashCode()
        result = 31 * result + cartId.hashCode()
        result = 31 * result + address
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + coupon.hashCode()
        result = 31 * result + vendor
        result = 31 * result + price.hashCode()
        result = 31 * result + fullDisplayAddress.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + orderDetails.hashCode()
        result = 31 * result + (coupons?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseValidateOrder(priceInfo=$priceInfo, deliveryFee=$deliveryFee, cartId=$cartId, address=$address, totalPrice=$totalPrice, coupon=$coupon, vendor=$vendor, price=$price, fullDisplayAddress=$fullDisplayAddress, discount=$discount, orderDetails=$orderDetails, coupons=$coupons, error=$error)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseValidateOrder> =
            object : Parcelable.Creator<ResponseValidateOrder> {
                // The reads mirror writeToParcel step by step. priceInfo and coupon have no
                // presence flag, so they are always present in the parcel. Each readString()!!
                // throws if a null string was written.
                override fun createFromParcel(parcel: Parcel): ResponseValidateOrder {
                    return ResponseValidateOrder(
                        priceInfo = CartPriceSummary.CREATOR.createFromParcel(parcel),
                        deliveryFee = parcel.readString()!!,
                        cartId = parcel.readString()!!,
                        address = parcel.readInt(),
                        totalPrice = parcel.readFloat(),
                        coupon = CouponInfo.CREATOR.createFromParcel(parcel),
                        vendor = parcel.readInt(),
                        price = parcel.readFloat(),
                        fullDisplayAddress = parcel.readString()!!,
                        discount = parcel.readFloat(),
                        orderDetails = mutableListOf<OrderDetailsItem>().apply {
                            // The list size is written just before the items. For example, a size
                            // of 3 reads three OrderDetailsItem objects back to back.
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                add(OrderDetailsItem.CREATOR.createFromParcel(parcel))
                            }
                        },
                        coupons = if (parcel.readInt() != 0) mutableListOf<Coupon>().apply {
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                add(parcel.readSerializable() as Coupon)
                            }
                        } else null,
                        error = if (parcel.readInt() != 0) CartErrorBody.CREATOR.createFromParcel(
                            parcel
                        ) else null
                    )
                }

                override fun newArray(size: Int): Array<ResponseValidateOrder?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Writes fields in the order createFromParcel reads them. Changing the order on one side only
     * would misread every field after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        priceInfo.writeToParcel(parcel, flags)
        parcel.writeString(deliveryFee)
        parcel.writeString(cartId)
        parcel.writeInt(address)
        parcel.writeFloat(totalPrice)
        coupon.writeToParcel(parcel, flags)
        parcel.writeInt(vendor)
        parcel.writeFloat(price)
        parcel.writeString(fullDisplayAddress)
        parcel.writeFloat(discount)
        parcel.writeInt(orderDetails.size)
        for (item in orderDetails) {
            item.writeToParcel(parcel, flags)
        }
        // A null list writes only 0. A list of two coupons writes 1, then 2, then two serialized
        // Coupon objects.
        if (coupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coupons!!.size)
            for (coupon in coupons) {
                parcel.writeSerializable(coupon)
            }
        }
        // Same flag scheme as coupons: 0 alone means no error, 1 is followed by the error's own
        // fields.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no parcelled field is marked as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
