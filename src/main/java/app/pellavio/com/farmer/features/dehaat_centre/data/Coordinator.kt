/*
 * Holds a coordinator's phone number, filled from the phone_number JSON key by Gson because the
 * setter is private; equality and hashing use only that number, and a null number hashes to 0.
 */
package app.pellavio.com.farmer.features.dehaat_centre.data

import com.google.gson.annotations.SerializedName

class Coordinator {
    @SerializedName("phone_number")
    var phoneNumber: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coordinator) return false

        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return phoneNumber?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Coordinator(phoneNumber=$phoneNumber)"
    }


}
