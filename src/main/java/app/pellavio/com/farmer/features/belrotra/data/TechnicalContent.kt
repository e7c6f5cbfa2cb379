/*
 * Holds named content with files and a loosely typed products value, and copies them to and from a
 * Parcel in the order name, method, files, products.
 */
package app.pellavio.com.farmer.features.belrotra.data

import android.os.Parcel
import android.os.Parcelable

data class TechnicalContent(
    val name: String? = null,
    val method: String? = null,
    val files: CropActionFiles = CropActionFiles(),
    val products: Any? = null
) : Parcelable {
    /**
     * writeValue accepts only types Parcel knows, so products must hold such a value or writing
     * throws.
     */
    override fun describeContents()=0; override fun writeToParcel(p: Parcel, f: Int)=with(p){ writeString(name); writeString(method); files.writeToParcel(p,f); writeValue(products) }
    companion object CREATOR: Parcelable.Creator<TechnicalContent>{ override fun createFromParcel(p: Parcel)=TechnicalContent(p.readString(), p.readString(), CropActionFiles.CREATOR.createFromParcel(p), p.readValue(TechnicalContent::class.java.classLoader)); override fun newArray(size: Int)=arrayOfNulls<TechnicalContent>(size) }
}
