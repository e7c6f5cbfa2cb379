package server

import android.location.Address
import android.location.Geocoder
import com.google.gson.JsonObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Stand-in for the device's geocoding service (Robolectric's own Geocoder finds nothing): a point
 * is named after the local server's nearest village (within about 50 km), with its block, district,
 * state and pin code, as a phone's geocoder names the place. Registered in robolectric.properties.
 */
@Implements(Geocoder::class)
class LocalGeocoder {

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val server = FarmerServer.startShared()
        val village = server.coll("villages").filter { it.has("lat_lng") }
            .map { it to distance(it, latitude, longitude) }.filter { it.second < 0.5 }
            .minByOrNull { it.second }?.first ?: return emptyList()
        val block = server.byId("blocks", FarmerServer.str(village, "block", null))
        val district = block?.let { server.byId("districts", FarmerServer.str(it, "district", null)) }
        val state = district?.let { server.byId("states", FarmerServer.str(it, "state", null)) }
        val names = listOf(village, block, district, state).map { it?.let { o -> FarmerServer.str(o, "name", null) } }
        val address = Address(Locale.getDefault()).apply {
            this.latitude = latitude
            this.longitude = longitude
            featureName = names[0]
            locality = names[0]
            subAdminArea = names[2]
            adminArea = names[3]
            postalCode = FarmerServer.str(village, "pin_code", null)
            countryName = "India"
            setAddressLine(0, (names.filterNotNull() + listOfNotNull(postalCode, countryName)).joinToString(", "))
        }
        return listOf(address).take(maxResults)
    }

    private fun distance(village: JsonObject, lat: Double, lng: Double): Double {
        val (vLat, vLng) = FarmerServer.str(village, "lat_lng", "").split(",").map { it.trim().toDouble() }
        return Math.hypot(vLat - lat, vLng - lng)
    }
}
