/*
 * A farm record that Gson reads from JSON and that is passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep exactly the same field order
 * and encodings. Nullable numbers carry a 0/1 presence flag, nullable strings rely on the null
 * support of writeString, and the centroid Location is written inline. isBoundaryDetected is
 * derived from the status text alone.
 */
package app.pellavio.com.farmer.features.prakshep.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.rest.response.Location
import com.google.gson.annotations.SerializedName

data class Farm(

    @SerializedName("area_by_shape_file")
    val areaByShapeFile: Double?,

    @SerializedName("area_by_shape_file_land_unit")
    val areaByShapeFileLandUnit: Long?,

    @SerializedName("crop")
    val cropId: Long?,

    val id: Long,

    @SerializedName("is_deleted")
    val isDeleted: Boolean,

    val name: String,

    val photo: String?,

    @SerializedName("plot_centroid_coordinates")
    val plotCentroidCoordinates: Location,

    @SerializedName("plot_centroid_accuracy")
    val plotCentroidAccuracy: Double,

    val user: Long,

    @SerializedName("is_report_available")
    val isReportAvailable: Boolean,

    @SerializedName("status")
    val boundaryStatus: String?,

    @SerializedName("created_at")
    var createdAt: String?,

    @SerializedName("updated_at")
    var updatedAt: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means null and no value follows. Otherwise 1 is written, then the value, so
        // 2.5 is written as int 1 followed by double 2.5.
        if (areaByShapeFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(areaByShapeFile)
        }
        if (areaByShapeFileLandUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(areaByShapeFileLandUnit)
        }
        if (cropId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cropId)
        }
        parcel.writeLong(id)
        // Booleans are stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isDeleted) 1 else 0)
        // The reader applies !! to this string, so a null name read back from a parcel would
        // throw.
        parcel.writeString(name)
        parcel.writeString(photo)
        // Location is written with no presence flag, so it cannot be null, and the reader must
        // call Location.CREATOR at this same position.
        plotCentroidCoordinates.writeToParcel(parcel, flags)
        parcel.writeDouble(plotCentroidAccuracy)
        parcel.writeLong(user)
        parcel.writeInt(if (isReportAvailable) 1 else 0)
        parcel.writeString(boundaryStatus)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Parcelable requires a static CREATOR field, which JvmField exposes.
         */
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<Farm> = Creator()
    }

    class Creator : Parcelable.Creator<Farm> {

        // Reads the fields in the same order writeToParcel writes them.
        override fun createFromParcel(parcel: Parcel): Farm {
            return Farm(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                Location.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Farm?> {
            return arrayOfNulls(size)
        }
    }

    val isBoundaryDetected: Boolean
        get() {
            // A null status counts as detected. Otherwise the farm is detected unless the status
            // starts with "Farm not detected", compared ignoring case, so "farm NOT detected yet"
            // gives false.
            return boundaryStatus?.let { !it.startsWith("Farm not detected", true) } ?: true
        }

}
