/*
 * An image string together with the post it belongs to and an optional feed position, passed as a
 * Parcelable. The whole CommunityPost is written inline after the image string, and the position
 * follows as a presence flag plus its value.
 */
package app.pellavio.com.farmer.features.community.data

import android.os.Parcel
import android.os.Parcelable

class CommunityImage(
    val image: String,
    val communityPost: CommunityPost,
    val communityFeedPosition: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CommunityImage> {
        override fun createFromParcel(parcel: Parcel): CommunityImage {
            return CommunityImage(
                parcel.readString()!!,
                CommunityPost.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<CommunityImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        communityPost.writeToParcel(dest, flags)
        // A position of 5 writes 1 and then 5, while null writes only 0, which createFromParcel
        // reads back as no position.
        communityFeedPosition?.also { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunityImage) return false

        if (image != other.image) return false
        if (communityPost != other.communityPost) return false
        if (communityFeedPosition != other.communityFeedPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + communityPost.hashCode()
        // A null position hashes the same as position 0, but equals still tells the two apart.
        result = 31 * result + (communityFeedPosition ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommunityImage(image=$image, communityPost=$communityPost, communityFeedPosition=$communityFeedPosition)"
    }

}
