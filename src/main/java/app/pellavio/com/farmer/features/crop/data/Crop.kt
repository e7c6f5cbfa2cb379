/*
 * Holds one crop record, filled by Gson through the SerializedName keys and sent between Android
 * components as a Parcelable. Two getters resolve a display name and a description from
 * languageVariant by the device language. getSowingDateType picks the kind of date to ask for from
 * the perennial flag and the ages, and it can overwrite userCropAge as it does so. writeToParcel
 * and CREATOR.createFromParcel share one field order, with int flags in front of nullable values,
 * so any change to one must be made in the same place in the other.
 */
package app.pellavio.com.farmer.features.crop.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import app.pellavio.com.farmer.rest.response.Data
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, copy and toString cover only the constructor properties. The
 * body properties description and name are left out of all four, and writeToParcel does not write
 * them, so a Crop rebuilt by CREATOR has both set to null.
 */
data class Crop(
        var id: Long = 0,
        var odoo_id: Long? = 0,
        var hindi_name: String? = null,
        var data: Data? = null,
        var time: String? = null,
        var crop_id: Long = 0,
        var cultivated_area: Float = 0f,
        var unit: Long? = 0,
        var land_unit: String? = null,
        var crop_name: String? = null,
        var image: String? = null,
        var deleted: Boolean = false,
        @SerializedName(value = "user_growing")
        var userGrowing: Long? = 0,
        @SerializedName(value = "is_belrotra_enabled")
        var isBelroTraEnabled: Boolean = false,
        @SerializedName(value = "intro_video")
        var introVideo: String? = null,
        @SerializedName(value = "deep_link")
        var deepLink: String? = null,
        @SerializedName(value = "can_be_purchased")
        var canBePurchased: Boolean = false,
        @SerializedName(value = "is_mandi_enabled")
        var isMandiEnabled: Boolean = false,
        @SerializedName(value = "is_transplanted")
        var isTransplanted: Boolean = false,
        var isSelected: Boolean = false,
        @SerializedName(value = "is_perennial")
        var isPerennial: Boolean = false,
        @SerializedName(value = "maturity_age")
        var maturityAge: Int = 0,
        @SerializedName(value = "crop_age")
        var userCropAge: Int = 0,
        @SerializedName(value = "language_variants")
        var languageVariant: LanguageVariant? = null
) : Parcelable {

        var description: String? = null
        var name: String? = null

        /** crop_id and deleted under the names most screens read them by. */
        var cropId: Long
                get() = crop_id
                set(value) { crop_id = value }
        val isDeleted: Boolean
                get() = deleted

        // A given age replaces the stored crop age before the type is decided.
        fun getSowingDateType(cropAge: Int? = null): SowingDateType {
                // A non-null argument is stored, not only used here, so later calls with no
                // argument and writeToParcel see the new age.
                if (cropAge != null) {
                        userCropAge = cropAge
                }
                // Only perennial crops use the two ages; for other crops isTransplanted alone
                // picks the result.
                return if (isPerennial) {

                        // A userCropAge of 0 means no tree age is known yet, and that includes the
                        // default value.
                        if (this.userCropAge == 0)
                                SowingDateType.TreeAgeRequired
                        else if (maturityAge <= userCropAge)
                                SowingDateType.Flowering
                        else
                                SowingDateType.Transplanting

                } else {
                        if (this.isTransplanted) {
                                SowingDateType.Transplanting
                        } else {
                                SowingDateType.Sowing
                        }
                }
        }

        /**
         * Returns the description of the language variant that matches the device language, for
         * the ten codes listed. Any other language, a missing languageVariant or a missing variant
         * gives null, because unlike displayName this getter has no fallback.
         */
        val localizedName: String?
                get() {
                        // The default locale is read again on every access, so a change of locale
                        // changes the result with no reload of the crop.
                        val language: String? = Locale.getDefault().language
                        if (language != null) {
                                if (language.contentEquals("en")) {
                                        return languageVariant?.en?.description
                                } else if (language.contentEquals("hi")) {
                                        return languageVariant?.hi?.description
                                } else if (language.contentEquals("mr")) {
                                        return languageVariant?.mr?.description
                                } else if (language.contentEquals("bn")) {
                                        return languageVariant?.bn?.description
                                } else if (language.contentEquals("or")) {
                                        return languageVariant?.or?.description
                                } else if (language.contentEquals("gu")) {
                                        return languageVariant?.gu?.description
                                } else if (language.contentEquals("ta")) {
                                        return languageVariant?.ta?.description
                                } else if (language.contentEquals("te")) {
                                        return languageVariant?.te?.description
                                } else if (language.contentEquals("kn")) {
                                        return languageVariant?.kn?.description
                                } else if (language.contentEquals("ml")) {
                                        return languageVariant?.ml?.description
                                }
                        }
                        return null
                }


        /**
         * Starts from name and swaps in the variant name for one of the ten listed languages. A
         * variant name that is null, empty or the text "null" falls back to name.
         */
        val displayName: String?
                get() {
                        val language: String? = Locale.getDefault().language
                        // For a language outside the list, such as "fr", localName keeps name and
                        // is returned unchanged.
                        var localName: String? = name

                        if (language != null) {
                                if (language.contentEquals("en")) {
                                        localName = languageVariant?.en?.name
                                } else if (language.contentEquals("hi")) {
                                        localName = languageVariant?.hi?.name
                                } else if (language.contentEquals("mr")) {
                                        localName = languageVariant?.mr?.name
                                } else if (language.contentEquals("bn")) {
                                        localName = languageVariant?.bn?.name
                                } else if (language.contentEquals("or")) {
                                        localName = languageVariant?.or?.name
                                } else if (language.contentEquals("gu")) {
                                        localName = languageVariant?.gu?.name
                                } else if (language.contentEquals("ta")) {
                                        localName = languageVariant?.ta?.name
                                } else if (language.contentEquals("te")) {
                                        localName = languageVariant?.te?.name
                                } else if (language.contentEquals("kn")) {
                                        localName = languageVariant?.kn?.name
                                } else if (language.contentEquals("ml")) {
                                        localName = languageVariant?.ml?.name
                                }
                        }

                        // Falls back to the plain name when no usable translation exists.
                        return if (localName.isNullOrEmpty() || localName == "null") {
                                // For example, with locale "hi" and languageVariant.hi.name equal
                                // to "null", the plain name is returned. That can itself be null,
                                // since name is set only after construction.
                                name
                        } else localName
                }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Every value is written in the exact order that createFromParcel reads it back. Nullable
         * Longs and nested objects get an int flag first, 0 for null and 1 for present, and the
         * value follows only when the flag is 1. Inserting, removing or reordering any write
         * without matching the reader shifts every later read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(id)
                if (odoo_id == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeLong(odoo_id!!)
                }
                out.writeString(hindi_name)
                if (data == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        // Data writes its fields inline into this same parcel, so its own reader,
                        // Data.CREATOR, must consume exactly what it wrote, or the fields that
                        // follow are misread.
                        data!!.writeToParcel(out, flags)
                }
                out.writeString(time)
                out.writeLong(crop_id)
                out.writeFloat(cultivated_area)
                if (unit == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeLong(unit!!)
                }
                out.writeString(land_unit)
                out.writeString(crop_name)
                out.writeString(image)
                // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats
                // any non-zero value as true.
                out.writeInt(if (deleted) 1 else 0)
                if (userGrowing == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeLong(userGrowing!!)
                }
                out.writeInt(if (isBelroTraEnabled) 1 else 0)
                out.writeString(introVideo)
                out.writeString(deepLink)
                out.writeInt(if (canBePurchased) 1 else 0)
                out.writeInt(if (isMandiEnabled) 1 else 0)
                out.writeInt(if (isTransplanted) 1 else 0)
                out.writeInt(if (isSelected) 1 else 0)
                out.writeInt(if (isPerennial) 1 else 0)
                out.writeInt(maturityAge)
                out.writeInt(userCropAge)
                // languageVariant is written last behind a presence flag, and the reader checks
                // that flag with != 0, which means the same thing as the == 0 checks used
                // elsewhere.
                if (languageVariant == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        languageVariant!!.writeToParcel(out, flags)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Crop> = object : Parcelable.Creator<Crop> {
                        override fun createFromParcel(parcel: Parcel): Crop {
                                // Starts from the defaults and then overwrites each parceled
                                // field. Properties that are never written keep their defaults, so
                                // name and description stay null.
                                val crop = Crop()
                                crop.id = parcel.readLong()
                                // A flag of 0 means the Long was null. Any other flag means the
                                // next value in the parcel is the Long itself.
                                crop.odoo_id = if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        parcel.readLong()
                                }
                                crop.hindi_name = parcel.readString()
                                crop.data = if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        // Data.CREATOR reads the nested fields at the current
                                        // position and leaves the parcel positioned at time.
                                        Data.CREATOR.createFromParcel(parcel)
                                }
                                crop.time = parcel.readString()
                                crop.crop_id = parcel.readLong()
                                crop.cultivated_area = parcel.readFloat()
                                crop.unit = if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        parcel.readLong()
                                }
                                crop.land_unit = parcel.readString()
                                crop.crop_name = parcel.readString()
                                crop.image = parcel.readString()
                                crop.deleted = parcel.readInt() != 0
                                crop.userGrowing = if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        parcel.readLong()
                                }
                                crop.isBelroTraEnabled = parcel.readInt() != 0
                                crop.introVideo = parcel.readString()
                                crop.deepLink = parcel.readString()
                                crop.canBePurchased = parcel.readInt() != 0
                                crop.isMandiEnabled = parcel.readInt() != 0
                                crop.isTransplanted = parcel.readInt() != 0
                                crop.isSelected = parcel.readInt() != 0
                                crop.isPerennial = parcel.readInt() != 0
                                crop.maturityAge = parcel.readInt()
                                crop.userCropAge = parcel.readInt()

                                // This is the last read, and it matches the final write in
                                // writeToParcel.
                                crop.languageVariant = if (parcel.readInt() != 0) {
                                        LanguageVariant.CREATOR.createFromParcel(parcel)
                                } else {
                                        null
                                }

                                return crop
                        }

                        // Returns an array of nulls of the requested size, as Parcel needs when it
                        // reads typed arrays of Crop.
                        override fun newArray(size: Int): Array<Crop?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
