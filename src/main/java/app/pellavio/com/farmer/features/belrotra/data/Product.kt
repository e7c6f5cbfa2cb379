/*
 * Holds a product and its company and copies both to and from a Parcel in the order id, company,
 * image, name. Company is non-null, so it is written inline with no null flag.
 */
package app.pellavio.com.farmer.features.belrotra.data

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val id: Long = 0L,
    val company: Company = Company(),
    val image: String? = null,
    val name: String? = null
) : Parcelable {
    override fun describeContents()=0; override fun writeToParcel(p: Parcel, f: Int) = with(p){ writeLong(id); company.writeToParcel(p,f); writeString(image); writeString(name) }
    companion object CREATOR: Parcelable.Creator<Product>{ override fun createFromParcel(p: Parcel)=Product(p.readLong(), Company.CREATOR.createFromParcel(p), p.readString(), p.readString()); override fun newArray(size: Int)=arrayOfNulls<Product>(size) }
}
