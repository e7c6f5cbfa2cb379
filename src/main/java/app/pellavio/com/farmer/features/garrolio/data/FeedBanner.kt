/*
 * Banner shown in a feed, with an image, optional descriptive texts and deep links, parsed from
 * JSON and passed around as a Parcelable. Nullable Int and MetaTextData fields are guarded by an
 * int presence flag in writeToParcel, while plain strings are written directly. The Creator
 * mirrors that layout field by field. It is not a data class and does not override equals, so two
 * banners compare by identity.
 */
package app.pellavio.com.farmer.features.garrolio.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FeedBanner(
    val id: Int? = null,
    val name : MetaTextData?=null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("deep_link") val deepLink: String? = null,
    val des1 : MetaTextData?=null,
    val des2 : MetaTextData?=null,
    @SerializedName("button_text") val buttonText : MetaTextData?=null,
    @SerializedName("button_deep_link") val buttonDeepLink: String? = null,
):Parcelable {

    /**
     * An Int cannot be written as null, so a null id becomes a single 0 and id = 7 becomes the
     * pair 1, 7; the reader checks the flag before it reads a second int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The MetaTextData value writes its own fields inline into the same parcel, and the
            // Creator rebuilds it with MetaTextData.CREATOR at this exact position.
            name.writeToParcel(parcel, flags)
        }
        // writeString accepts null itself, so the string fields need no presence flag.
        parcel.writeString(imageUrl)
        parcel.writeString(deepLink)
        if (des1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            des1.writeToParcel(parcel, flags)
        }
        if (des2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            des2.writeToParcel(parcel, flags)
        }
        if (buttonText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buttonText.writeToParcel(parcel, flags)
        }
        parcel.writeString(buttonDeepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedBanner> {
        override fun createFromParcel(parcel: Parcel): FeedBanner {
            // each nullable value is preceded by a presence flag (0 = null)
            return FeedBanner(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else MetaTextData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MetaTextData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MetaTextData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MetaTextData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedBanner> = Creator()
    }
}
