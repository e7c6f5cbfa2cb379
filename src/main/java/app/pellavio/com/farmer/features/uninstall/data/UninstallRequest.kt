/*
 * Bundles a rating, an entity type and id, and a JSON data object, serialized by Gson under the
 * snake_case keys given, and passes them between Android components as a Parcelable. writeToParcel
 * flattens the JSON object to its text, and the nested Creator reads the four values back and
 * parses that text into a JsonObject again.
 */
package app.pellavio.com.farmer.features.uninstall.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

data class UninstallRequest(
    @SerializedName("rating")
    private var rating: Int = -1,
    @SerializedName("entity_type")
    private var entityType: String? = null,
    @SerializedName("entity_id")
    private var entityId: String? = null,
    @SerializedName("data")
    private var data: JsonObject = JsonObject()
) : Parcelable {

    /**
     * Write order (int, string, string, string) must match the read order in createFromParcel, or
     * fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rating)
        parcel.writeString(entityType)
        parcel.writeString(entityId)
        // JsonObject has no parcel form of its own, so it travels as its JSON text, which is at
        // least "{}" for the empty default.
        parcel.writeString(data.toString())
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
                JsonParser.parseString(parcel.readString()).asJsonObject
            )

        override fun newArray(size: Int): Array<UninstallRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UninstallRequest> = Creator()
    }
}
