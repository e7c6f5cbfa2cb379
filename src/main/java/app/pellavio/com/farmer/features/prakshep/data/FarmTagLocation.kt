/*
 * A tagged location with coordinates, accuracy and an optional mutable photo, compared by value.
 */
package app.pellavio.com.farmer.features.prakshep.data

class FarmTagLocation(
    val lat: Double,
    val lng: Double,
    val accuracy: Float,
    var photo: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FarmTagLocation) return false

        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
        // hashCode values.
        if (lat.compareTo(other.lat) != 0) return false
        if (lng.compareTo(other.lng) != 0) return false
        if (accuracy.compareTo(other.accuracy) != 0) return false
        if (photo != other.photo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + accuracy.hashCode()
        // A null photo adds 0, and because photo is part of the hash, changing it changes
        // hashCode.
        result = 31 * result + (photo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FarmTagLocation(lat=$lat, lng=$lng, accuracy=$accuracy, photo=$photo)"
    }


}
