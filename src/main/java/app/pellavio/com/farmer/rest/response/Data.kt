/*
 * Holds a post's media link lists, crop images and keywords, and moves them through an Android
 * Parcel. Strings and string lists go through Parcel's list helpers, while the CropImage list is
 * written by hand so that each image writes its own fields in place. createFromParcel must read
 * fields in exactly the order writeToParcel writes them.
 */
package app.pellavio.com.farmer.rest.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Data(
    var image: String? = null,
    var audios: List<String>? = null,
    var images: List<String>? = null,
    var attached_images: List<String>? = null,
    var videos: List<String>? = null,
    var video_links: List<String>? = null,
    @SerializedName("photo")
    var cropImages: List<CropImage>? = null,
    var keywords: ArrayList<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        // writeStringList accepts null, and createStringArrayList turns it back into null rather
        // than into an empty list.
        parcel.writeStringList(audios)
        parcel.writeStringList(images)
        parcel.writeStringList(attached_images)
        parcel.writeStringList(videos)
        parcel.writeStringList(video_links)
        // Presence flag, then size, then each image written in place
        val cropImageList = cropImages
        // With two crop images this writes the ints 1 and 2, then four strings per image; null
        // writes a single 0, and an empty list writes 1 then 0.
        if (cropImageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cropImageList.size)
            for (cropImage in cropImageList) {
                cropImage.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(keywords)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            val image = parcel.readString()
            val audios = parcel.createStringArrayList()
            val images = parcel.createStringArrayList()
            val attachedImages = parcel.createStringArrayList()
            val videos = parcel.createStringArrayList()
            val videoLinks = parcel.createStringArrayList()
            // A 0 flag gives back null, so a null list and an empty list stay distinct after the
            // round trip; the loop reads exactly the number of images given by size.
            val cropImages = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CropImage>(size)
                for (index in 0 until size) {
                    list.add(CropImage.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val keywords = parcel.createStringArrayList()
            return Data(image, audios, images, attachedImages, videos, videoLinks, cropImages, keywords)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
