/*
 * Holds a selectable text label with its SelectTextViewType and copies it through an Android
 * Parcel as an int flag, the label, then the enum name.
 */
package app.pellavio.com.farmer.features.disease_detection.data

import android.os.Parcel
import android.os.Parcelable
import viewtypes.SelectTextViewType

data class SelectTextData(var isSelected: Boolean, val label: String, val viewType: SelectTextViewType): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(isSelected) 1 else 0)
        parcel.writeString(label)
        // The enum is stored by name, so renaming a SelectTextViewType constant makes valueOf throw
        // IllegalArgumentException on restore.
        parcel.writeString(viewType.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectTextData?> {
        override fun createFromParcel(parcel: Parcel): SelectTextData {
            // Kotlin evaluates arguments left to right, so reads follow the write order; the label
            // is non-null, so readString returns a value here.
            return SelectTextData(parcel.readInt() != 0, parcel.readString()!!, SelectTextViewType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<out SelectTextData?> {
            return arrayOfNulls(size)
        }
    }
}
