/*
 * Wraps Android's Location and Geocoder to measure distances, turn coordinates into addresses and
 * back, and keep the user's position in the preferences as a "lat,long" string. saveCoordinates
 * writes that string to appPreference.latLng. getStoredCoordinates reads it back, falling back to
 * defaultLatLng, and resolveLocalityName reverse-geocodes what it returns, so a real place name
 * depends on a save having happened first. Geocoder lookups run synchronously on the calling
 * thread. Caught lookup failures turn into empty strings, null, "NA" or (0,0) rather than an
 * error.
 */
package app.pellavio.com.farmer.utilities

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.fragment.app.FragmentActivity
import java.io.IOException
import java.util.Locale

/**
 * Domain-focused utils for handling locations
 */
class LocationUtils(private val appPreference: AppPreferences,
                                private val firebaseUtils: AnalyticsTracker) {
    /* ******************** Location Utilities *******************
     **********************************************************/
    /**
     * This computes the distance between [userLat] and [userLong]
     * And [officerLat] and [officerLong]
     */
    fun distanceBetween(userLat: Double,
                        userLong: Double,
                        officerLat: Double,
                        officerLong: Double): Float {
        // The two provider names are only labels. The method relies on latitude and longitude
        // alone.
        val userLocation = Location("userLocation")
        userLocation.latitude = userLat
        userLocation.longitude = userLong
        val soilTestLocation = Location("soilTestLocation")
        soilTestLocation.latitude = officerLat
        soilTestLocation.longitude = officerLong
        // distanceTo returns metres, measured on the WGS84 ellipsoid.
        return userLocation.distanceTo(soilTestLocation)
    }

    fun getAddressFromLocation(context: Context, lat: Double, lng: Double): Triple<String, String, String> {
        val geocoder = Geocoder(context, Locale.getDefault())
        // Only IOException is caught here. A failed lookup and an empty result both leave all
        // three returned strings as "".
        val list: List<Address> = try {
            geocoder.getFromLocation(lat, lng, 1)
        } catch (e: IOException) {
            e.printStackTrace()
            emptyList()
        }

        var addressStr = ""
        var locality = ""
        var city = ""

        if (list.isNotEmpty()) {
            val address = list[0]
            locality = "${address.locality ?: ""}"
            // The third value is adminArea, the top administrative area, handed back under the
            // name city.
            city = address.adminArea ?: ""
            addressStr = "${address.getAddressLine(0) ?: ""}"
        }
        // The order is (address line, locality, adminArea). Any field the Address lacks comes back
        // as "".
        return Triple(addressStr, locality, city)
    }
    
    
    fun getFirstAddress(context: Context, lat: Double, lng: Double): Address? {
        val geocoder = Geocoder(context, Locale.getDefault())
        // Unlike getAddressFromLocation, this catches any Exception and also sends it to the
        // analytics tracker.
        val list: List<Address> = try {
            geocoder.getFromLocation(lat, lng, 1)
        } catch (e: Exception) {
            e.printStackTrace()
            firebaseUtils.logException(e)
            emptyList()
        }
        
        // getOrNull turns an empty result into null instead of throwing.
        return list.getOrNull(0)
    }

    /**
     * This retrives the stored coordinates in format of lat, long as pair
     * if not found the in app database then it takes from default if not available giving it as (0 ,0 )*/

    fun getStoredCoordinates() : Pair<Double , Double>{


        // A non-null latLng wins even if it is malformed. In that case defaultLatLng is not tried,
        // and the method falls through to (0,0).
        val latLngStored = if (appPreference.latLng != null) {
            appPreference.latLng;
        }
        else {
            appPreference.defaultLatLng
        }
        val latLongList = latLngStored?.split(",")
        if(latLongList?.size == 2 ){

            return Pair(latLongList.get(0).toDouble() , latLongList.get(1).toDouble());
        }

        return Pair(0.0,0.0);


    }

    fun getCoordinatesFromName( activity :FragmentActivity , locality : String): Pair<String, String> {


        var latitude=""
        var longitude=""
        val geocoder = Geocoder(activity)
        try {
            // May throw an IOException
            val addressList: List<Address>? = geocoder.getFromLocationName(locality, 1)
            // Only the first match is used. Nothing found or an IOException leaves both strings
            // "". A hit returns them as Double.toString text, for example "12.97".
            if (addressList != null && addressList.isNotEmpty()) {
                val address: Address = addressList[0]
                latitude= address.latitude.toString()
                longitude =address.longitude.toString()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return Pair(latitude , longitude)

    }

    fun resolveLocalityName(activity : FragmentActivity): String
    {
        // Uses getStoredCoordinates, so with nothing stored this geocodes (0,0).
        var latLng = getStoredCoordinates()
        val gcd = Geocoder(activity, Locale.getDefault())
        val addressList: List<Address>? = try {
            gcd.getFromLocation(latLng.first, latLng.second, 1)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }


        if (addressList != null && addressList.isNotEmpty()) {

            // Prefers subLocality, then locality. No result, an IOException, or both fields null
            // all give "NA".
            if(addressList[0].subLocality!=null){
                return addressList[0].subLocality
            }else if(addressList[0].locality!=null){
                return addressList[0].locality
            }

        }
        return "NA"


    }



    /**
     * Save the coordinates in the latlng format
     *
     * returns the empty string if the pair is null
     * returns the formatted string lat,lng */
    fun saveCoordinates(position: List<Double?>?): String {

        // Needs exactly two non-null entries. For example, [12.97, 77.59] is stored and returned
        // as "12.97,77.59".
        if(position?.filterNotNull()?.size === 2)
        {
            val formattedString = String.format("%s,%s", position?.get(0), position?.get(1))
            appPreference.latLng = formattedString
            return  formattedString
        }
        else
        {
            // A rejected input leaves the stored latLng untouched.
            return "" ;
        }



    }

    /**
     * This will get the latitude, longitude coordinates from the String lat,lng
     * retrun default values (0,0) as Pair<Double,Double>
     * retunes the latitude value and longitude value */

    fun parseCoordinates(location : String) : Pair<Double,Double>{
      // Splits on the same comma as getStoredCoordinates. A non-numeric part is caught here and
      // gives (0.0, 0.0).
      val latLngList = location?.split(",")
      if(latLngList?.size == 2){
          try {
              return Pair(latLngList.get(0).toDouble() , latLngList.get(1).toDouble())
          }
          catch (e : NumberFormatException)
          {
              e.printStackTrace();

          }
      }
        return Pair(0.0,0.0);
    }



}
