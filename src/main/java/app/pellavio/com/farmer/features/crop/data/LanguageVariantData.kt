/*
 * Carries a nullable name and description, parcelled as two strings and read back in the same
 * order they are written.
 */
package app.pellavio.com.farmer.features.crop.data

import android.os.Parcel
import android.os.Parcelable

data class LanguageVariantData(
    val name: String? = null,
    var description: String? = null
) : Parcelable {
    /**
     * Either read may yield null, which matches the nullable fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageVariantData> {
        override fun createFromParcel(parcel: Parcel): LanguageVariantData {
            return LanguageVariantData(parcel)
        }

        override fun newArray(size: Int): Array<LanguageVariantData?> {
            return arrayOfNulls(size)
        }
    }

}
