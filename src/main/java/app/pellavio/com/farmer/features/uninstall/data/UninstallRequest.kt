package app.pellavio.com.farmer.features.uninstall.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject as l_2
import com.google.gson.annotations.SerializedName as c_2

data class UninstallRequest(
    @c_2("rating")
    private var rating: Int = -1,
    @c_2("entity_type")
    private var entityType: String? = null,
    @c_2("entity_id")
    private var entityId: String? = null,
    @c_2("data")
    private var data: l_2 = l_2()
) : Parcelable {

    /**
     * Write order (int, string, string, value) must match the read order in createFromParcel, or
     * fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rating)
        parcel.writeString(entityType)
        parcel.writeString(entityId)
        parcel.writeValue(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UninstallRequest> {
        override fun createFromParcel(parcel: Parcel): UninstallRequest =
            UninstallRequest(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(UninstallRequest::class.java.classLoader) as l_2
            )

        override fun newArray(size: Int): Array<UninstallRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UninstallRequest> = Creator()
    }
}
