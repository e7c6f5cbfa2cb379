/*
 * Holds current weather observation values that Gson fills through the no-argument constructor and
 * the keys named by SerializedName, with Parcelable support written by hand.
 */
package app.pellavio.com.farmer.features.weather.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WeatherCurrentForecast() : Parcelable {
    @SerializedName("obs_name")
    private var obs_name: String? = null

    @SerializedName("wdir_cardinal")
    var wdir_cardinal: String? = null

    @SerializedName("wx_icon")
    var wx_icon: Int = 0

    @SerializedName("wx_phrase")
    var wx_phrase: String? = null

    @SerializedName("temp")
    var temp: Int? = 0

    /**
     * Initializers run in declaration order, so rh copies temp and wspd copies rh, giving 0 for
     * both until Gson writes a value.
     */
    @SerializedName("rh")  //  Humidity
    var rh: Int? = temp

    @SerializedName("wspd")  // Wind speed
    var wspd: Int? = rh

    @SerializedName("valid_time_gmt")
    private var valid_time_gmt: Long? = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<WeatherCurrentForecast> {
        override fun createFromParcel(parcel: Parcel): WeatherCurrentForecast {
            // Reads back the single int that writeToParcel wrote, which keeps the parcel position
            // aligned; the returned object carries only default field values.
            parcel.readInt()
            return WeatherCurrentForecast()
        }

        override fun newArray(size: Int): Array<WeatherCurrentForecast?> {
            return arrayOfNulls(size)
        }
    }
}
