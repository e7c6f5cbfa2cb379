/*
 * Describes one centre as received through Gson, with JSON keys taken from the property names
 * except fullAddress and phoneNumber, which map to snake_case keys. Equality, hashing and the
 * string form are written out by hand over all nine properties, including the nested Coordinator,
 * so two centres match only if every value, coordinates included, is the same.
 */
package app.pellavio.com.farmer.features.dehaat_centre.data

import com.google.gson.annotations.SerializedName

class MelvaLio(
    val partner_id: Long,
    val name: String,
    val distance: String,
    val address: String,
    @SerializedName("full_address") val fullAddress: String?,
    val longitude: Double,
    val latitude: Double,
    @SerializedName("phone_number") val phoneNumber: String?,
    val coordinator: Coordinator? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelvaLio) return false

        if (partner_id != other.partner_id) return false
        if (name != other.name) return false
        if (distance != other.distance) return false
        if (address != other.address) return false
        if (fullAddress != other.fullAddress) return false
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (phoneNumber != other.phoneNumber) return false
        // Delegates to Coordinator.equals, so coordinators match on phone number alone.
        if (coordinator != other.coordinator) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold in the same order as equals; nullable fields add 0 when null, which
        // keeps the hashes of equal objects equal.
        var result = partner_id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (fullAddress?.hashCode() ?: 0)
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (coordinator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MelvaLio(" +
                "partner_id=$partner_id, " +
                "name=$name, " +
                "distance=$distance, " +
                "address=$address, " +
                "fullAddress=$fullAddress, " +
                "longitude=$longitude, " +
                "latitude=$latitude, " +
                "phoneNumber=$phoneNumber, " +
                "coordinator=$coordinator)"
    }
}
