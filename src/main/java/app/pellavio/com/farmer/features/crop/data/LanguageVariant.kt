/*
 * Holds ten nullable LanguageVariantData slots and moves them through an Android Parcel.
 * writeToParcel and the Parcel constructor walk the same ten fields in the same fixed order, each
 * as a presence int followed by the entry's data. The reader stays aligned only while both orders
 * match, so adding, removing or reordering a field means changing both places together. CREATOR is
 * the entry point the platform calls to rebuild an instance.
 */
package app.pellavio.com.farmer.features.crop.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every slot defaults to null, so a value with only some entries can be built with named
 * arguments. Data-class equality and copy cover all ten slots.
 */
data class LanguageVariant(
    val en: LanguageVariantData? = null,
    val hi: LanguageVariantData? = null,
    val bn: LanguageVariantData? = null,
    val or: LanguageVariantData? = null,
    val mr: LanguageVariantData? = null,
    val gu: LanguageVariantData? = null,
    val kn: LanguageVariantData? = null,
    val ml: LanguageVariantData? = null,
    val ta: LanguageVariantData? = null,
    val te: LanguageVariantData? = null
) : Parcelable {
    // Each entry is preceded by a presence flag: 0 for null, 1 followed by the data
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LanguageVariantData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LanguageVariantData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LanguageVariantData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LanguageVariantData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LanguageVariantData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LanguageVariantData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LanguageVariantData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LanguageVariantData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LanguageVariantData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LanguageVariantData.CREATOR.createFromParcel(parcel),
    )

    /**
     * Writes the slots in declaration order. For example, a value with only the second slot set
     * writes 0, then 1 and that entry's two strings, then eight more 0s.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (en == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast holds because the property is a val, so the null check above still
            // applies here.
            en.writeToParcel(parcel, flags)
        }
        if (hi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hi.writeToParcel(parcel, flags)
        }
        if (bn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bn.writeToParcel(parcel, flags)
        }
        if (or == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            or.writeToParcel(parcel, flags)
        }
        if (mr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mr.writeToParcel(parcel, flags)
        }
        if (gu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gu.writeToParcel(parcel, flags)
        }
        if (kn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            kn.writeToParcel(parcel, flags)
        }
        if (ml == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ml.writeToParcel(parcel, flags)
        }
        if (ta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ta.writeToParcel(parcel, flags)
        }
        if (te == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            te.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no slot carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for the platform to find it. createFromParcel delegates to the Parcel
     * constructor, which reads in the order writeToParcel writes.
     */
    companion object CREATOR : Parcelable.Creator<LanguageVariant> {
        override fun createFromParcel(parcel: Parcel): LanguageVariant {
            return LanguageVariant(parcel)
        }

        /**
         * Returns an all-null array of the requested size for callers to fill.
         */
        override fun newArray(size: Int): Array<LanguageVariant?> {
            return arrayOfNulls(size)
        }
    }
}
