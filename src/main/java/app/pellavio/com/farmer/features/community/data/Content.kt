/*
 * Text with its link annotations, optionally pointing at the comment it replies to. Parcelling
 * writes the text, the source, the replied comment behind a presence flag, and then three Link
 * lists, each prefixed by its size; createFromParcel reads them back in that same order. Because
 * the replied CommunityComments carries its own Content, a reply chain is parcelled recursively to
 * its full depth.
 */
package app.pellavio.com.farmer.features.community.data

import android.os.Parcel
import android.os.Parcelable

class Content(
    var text: String? = null,
    private var source: String = "android",
    var repliedPost: CommunityComments? = null,
    private var hash_tag_list: ArrayList<Link> = ArrayList(),
    private var inapp_links: ArrayList<Link> = ArrayList(),
    private var hyper_link_list: ArrayList<Link> = ArrayList(),
    ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Content> {
        /**
         * source is read with !! because it is a non-null property and so is never written as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else CommunityComments.CREATOR.createFromParcel(parcel),
                ArrayList<Link>().apply {
                    repeat(parcel.readInt()) {
                        add(Link.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<Link>().apply {
                    repeat(parcel.readInt()) {
                        add(Link.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<Link>().apply {
                    repeat(parcel.readInt()) {
                        add(Link.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These getters hand out the stored lists themselves, so any change a caller makes alters this
     * Content.
     */
    fun getHashTagList(): ArrayList<Link> {
        return hash_tag_list
    }

    fun getInappLinks(): ArrayList<Link> {
        return inapp_links
    }

    fun getHyperLinkList(): ArrayList<Link> {
        return hyper_link_list
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(source)
        repliedPost?.apply { dest.writeInt(1); writeToParcel(dest, flags) } ?: dest.writeInt(0)
        hash_tag_list.let {
            // Two hashtags, for example, write the int 2 and then two Link records, while an empty
            // list writes only 0.
            dest.writeInt(it.size)
            for (element in it) {
                element.writeToParcel(dest, flags)
            }
        }
        inapp_links.let {
            dest.writeInt(it.size)
            for (element in it) {
                element.writeToParcel(dest, flags)
            }
        }
        hyper_link_list.let {
            dest.writeInt(it.size)
            for (element in it) {
                element.writeToParcel(dest, flags)
            }
        }
    }
}
