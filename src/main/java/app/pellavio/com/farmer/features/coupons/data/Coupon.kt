/*
 * Maps one coupon from JSON via Gson and is Serializable so it can be passed between screens.
 * equals, hashCode and toString all cover the same twelve fields, so two coupons are equal exactly
 * when every mapped value matches. offerValue and couponCode are lateinit, so if the JSON lacks
 * them, reading them in any of these three methods throws UninitializedPropertyAccessException.
 */
package app.pellavio.com.farmer.features.coupons.data

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Coupon : Serializable {
    @SerializedName("tnc")
    private var tnc: String? = null

    @SerializedName("offer_value")
    private lateinit var offerValue: String

    /**
     * The private setter leaves Gson, which writes fields by reflection, as the only way to fill
     * this from outside.
     */
    @SerializedName("header")
    var header: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    /**
     * This field, isApplied and isEligibleCoupon have public setters and feed hashCode, so
     * changing them while the coupon sits in a hash-based collection makes it unfindable there.
     */
    @SerializedName("discount")
    var discount: String? = null

    @SerializedName("type")
    private var type: String? = null

    @SerializedName("couponCode")
    lateinit var couponCode: String
        private set

    @SerializedName("is_applied")
    var isApplied: Boolean? = null

    @SerializedName("offer_type")
    private var offerType: String? = null

    @SerializedName("expiryDate")
    var expiryDate: String? = null
        private set

    @SerializedName("is_eligible_coupon")
    var isEligibleCoupon: Boolean = false

    @SerializedName("isProductCoupon")
    private var isProductCoupon: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coupon) return false

        // Comparison order differs from declaration order but covers the same fields that hashCode
        // uses, which keeps the equals/hashCode contract.
        if (isProductCoupon != other.isProductCoupon) return false
        if (tnc != other.tnc) return false
        if (offerValue != other.offerValue) return false
        if (header != other.header) return false
        if (description != other.description) return false
        if (discount != other.discount) return false
        if (type != other.type) return false
        if (couponCode != other.couponCode) return false
        if (isApplied != other.isApplied) return false
        if (offerType != other.offerType) return false
        if (expiryDate != other.expiryDate) return false
        if (isEligibleCoupon != other.isEligibleCoupon) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans count as 1 or 0 and null fields as 0; for example, isProductCoupon true and tnc
        // null give 31 * 1 + 0 = 31 after the next step.
        var result = if (isProductCoupon) 1 else 0
        result = 31 * result + (tnc?.hashCode() ?: 0)
        result = 31 * result + offerValue.hashCode()
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + couponCode.hashCode()
        result = 31 * result + (isApplied?.hashCode() ?: 0)
        result = 31 * result + (offerType?.hashCode() ?: 0)
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        result = 31 * result + if (isEligibleCoupon) 1 else 0
        return result
    }

    override fun toString(): String {
        return "Coupon(isProductCoupon=$isProductCoupon, tnc=$tnc, offerValue=$offerValue, header=$header, description=$description, discount=$discount, type=$type, couponCode=$couponCode, isApplied=$isApplied, offerType=$offerType, expiryDate=$expiryDate, isEligibleCoupon=$isEligibleCoupon)"
    }
}
