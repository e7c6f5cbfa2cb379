package app.pellavio.com.farmer.features.soil_testing.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One soil test of the farmer: its date, the crop and farm area chosen for the advisory, the
 * report's link and the measured values. The values stand at the top level under the names of
 * the report's parameters (nitrogen, ph, ...), so the report table finds them by those names.
 */
data class SoilCardObservationData(
    val id: Long? = null,
    @SerializedName("created_at")
    val date: String? = null,
    val status: String? = null,
    @SerializedName("crop")
    var cropId: Long? = null,
    @SerializedName("cultivated_area")
    var cultivatedArea: Double? = null,
    @SerializedName("land_unit")
    var landUnitId: Long? = null,
    @SerializedName("report_url")
    val reportUrl: String? = null,
    val nitrogen: Double? = null,
    val phosphorus: Double? = null,
    val potassium: Double? = null,
    val ph: Double? = null,
    @SerializedName("organic_carbon")
    val organicCarbon: Double? = null,
    val zinc: Double? = null,
    val manganese: Double? = null,
    val boron: Double? = null,
    val iron: Double? = null,
    val copper: Double? = null,
    val sulphur: Double? = null
) : Parcelable {

    /** The measured values, in the order of the fields. */
    val observations: List<Double?>
        get() = listOf(nitrogen, phosphorus, potassium, ph, organicCarbon, zinc, manganese, boron, iron, copper, sulphur)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(date)
        parcel.writeString(status)
        parcel.writeValue(cropId)
        parcel.writeValue(cultivatedArea)
        parcel.writeValue(landUnitId)
        parcel.writeString(reportUrl)
        observations.forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SoilCardObservationData> {
        override fun createFromParcel(parcel: Parcel): SoilCardObservationData {
            val loader = SoilCardObservationData::class.java.classLoader
            fun long() = parcel.readValue(loader) as Long?
            fun double() = parcel.readValue(loader) as Double?
            return SoilCardObservationData(
                id = long(),
                date = parcel.readString(),
                status = parcel.readString(),
                cropId = long(),
                cultivatedArea = double(),
                landUnitId = long(),
                reportUrl = parcel.readString(),
                nitrogen = double(),
                phosphorus = double(),
                potassium = double(),
                ph = double(),
                organicCarbon = double(),
                zinc = double(),
                manganese = double(),
                boron = double(),
                iron = double(),
                copper = double(),
                sulphur = double()
            )
        }

        override fun newArray(size: Int): Array<SoilCardObservationData?> = arrayOfNulls(size)
    }
}
