/*
 * Daily forecast lists that Gson fills by key, with a nested DayPart class holding more lists
 * under the daypart key. Both classes implement Parcelable by hand in the same way: writeToParcel
 * puts one int into the parcel, and each Creator reads one int back and returns a new instance
 * whose lists are empty. Gson builds both classes through their no-argument constructors, so every
 * list starts empty and stays empty when its key is absent.
 */
package app.pellavio.com.farmer.features.weather.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WeatherDailyForecast() : Parcelable {

    @SerializedName("validTimeUtc")
    var validTimeUtc: ArrayList<Long> = arrayListOf()

    /**
     * Unlike the other lists, these two are declared nullable, so callers must handle null here.
     */
    @SerializedName("sunriseTimeUtc")
    var sunriseTimeUtc: ArrayList<Long>? = arrayListOf()

    @SerializedName("sunsetTimeUtc")
    var sunsetTimeUtc: ArrayList<Long>? = arrayListOf()

    @SerializedName("temperatureMin")
    var temperatureMin: ArrayList<Int> = arrayListOf()

    @SerializedName("temperatureMax")
    var temperatureMax: ArrayList<Int> = arrayListOf()

    @SerializedName("daypart")
    var daypart: ArrayList<DayPart> = arrayListOf()

    @SerializedName("temperature")
    var temperature: ArrayList<Int> = arrayListOf()

    @SerializedName("iconCode")
    var iconCode: ArrayList<Int> = arrayListOf()

    @SerializedName("relativeHumidity")
    private var relativeHumidity: ArrayList<Int> = arrayListOf()

    @SerializedName("wxPhraseLong")
    var wxPhraseLong: ArrayList<String> = arrayListOf()

    @SerializedName("precipChance")
    var precipChance: ArrayList<Int> = arrayListOf()

    @SerializedName("dayOfWeek")
    var dayOfWeek: ArrayList<String> = arrayListOf()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * It is nested rather than inner, so Gson and its Creator can build it without an outer
     * WeatherDailyForecast instance.
     */
    class DayPart() : Parcelable{
        @SerializedName("precipChance")
        var precipChance: ArrayList<Int> = arrayListOf()

        @SerializedName("daypartName")
        var daypartName: ArrayList<String> = arrayListOf()

        @SerializedName("iconCode")
        var iconCode: ArrayList<Int> = arrayListOf()

        @SerializedName("temperature")
        var temperature: ArrayList<Int> = arrayListOf()

        @SerializedName("relativeHumidity")
        private var relativeHumidity: ArrayList<Int> = arrayListOf()

        @SerializedName("wxPhraseLong")
        var wxPhraseLong: ArrayList<String> = arrayListOf()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<DayPart> {
            /**
             * This must read exactly the one int that DayPart.writeToParcel wrote, or later values
             * in the same parcel would be read from the wrong position.
             */
            override fun createFromParcel(parcel: Parcel): DayPart {
                parcel.readInt()
                return DayPart()
            }

            override fun newArray(size: Int): Array<DayPart?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WeatherDailyForecast> {
        override fun createFromParcel(parcel: Parcel): WeatherDailyForecast {
            parcel.readInt()
            return WeatherDailyForecast()
        }

        override fun newArray(size: Int): Array<WeatherDailyForecast?> {
            return arrayOfNulls(size)
        }
    }
}
