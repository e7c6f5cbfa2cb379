// Stand-in for Play services' Credential (play-services-auth; the hint picker needs Play
// services): a picked phone number or account, as the picker's result extra.
package com.google.android.gms.auth.api.credentials

import android.os.Parcel
import android.os.Parcelable

class Credential(val id: String, val name: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        const val EXTRA_KEY = "com.google.android.gms.credentials.Credential"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Credential> {
            override fun createFromParcel(source: Parcel) = Credential(source.readString().orEmpty(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<Credential>(size)
        }
    }
}
