/*
 * Parcelable entity with an id and names; id defaults to 0, and the JSON key "hindi_name" fills
 * hindiName.
 */
package app.pellavio.com.farmer.rest.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BaseEntity(
        var id: Long = 0,

        var name: String? = null,

        @SerializedName("hindi_name")
        val hindiName: String? = null
) : Parcelable
