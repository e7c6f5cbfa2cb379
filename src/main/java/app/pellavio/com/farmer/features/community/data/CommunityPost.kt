/*
 * Models a community post with its text content, tagged members and links, and moves it between
 * Android components through Parcel. Each Parcelable type writes its fields in a fixed order in
 * writeToParcel, and its private Parcel constructor reads them back in that same order, so the two
 * must always be changed together. Nested types are written inline by calling their own
 * writeToParcel and read back through their CREATOR or createFromParcel, while attachments go
 * through Java serialization. Lists are stored as a count followed by that many items.
 * SerializedName maps JSON keys onto the Kotlin property names where the two differ.
 */
package app.pellavio.com.farmer.features.community.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.user_profile.data.User
import com.google.gson.annotations.SerializedName

/**
 * Data class representing a community post
 */
data class CommunityPost(
    val id: Long = 0L,
    @SerializedName("created_at")
    val createdAt: String ? = null,
    private val updated_at: String ? = null,
    private val tags: ArrayList<Long> = arrayListOf(),
    @SerializedName("blog_tags")
    val blogTags: ArrayList<Long> = arrayListOf(),
    var type : String = "TEXT",
    private val name: String = "Community Post",
    val content: Content = Content(),
    private val deleted: Boolean ? = false,
    @SerializedName("comment_count")
    var commentCount: Int? = 0,
    @SerializedName("like_count")
    var likeCount: Int? = 0,
    private val view_count: Int? = 0,
    @SerializedName("share_count")
    val shareCount: Int? = 0,
    @SerializedName("is_liked")
    var isLiked: Boolean = false,
    val user: User ? = null,
    val attachments: CommunityAttachment = CommunityAttachment(),
    val slug: String? = null,
    @SerializedName("display_comment")
    val displayComment: CommunityComments ?= null,
    @SerializedName("csat_rating")
    val csatRating: Int? = null
) : Parcelable {
    /**
     * Kotlin evaluates constructor arguments left to right, so each read here consumes the next
     * value that writeToParcel wrote. Nullable fields first read a presence int and read the value
     * only when it is nonzero. For example, deleted stored as 1 then 0 becomes false, and a lone 0
     * becomes null. type and name are non-null properties, so a non-null string is always written
     * for them and the !! reads match.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<Long>().apply {
            // The count comes first and then that many longs. A stored count of 0 leaves tags as
            // an empty list rather than null.
            repeat(parcel.readInt()) {
                add(parcel.readLong())
            }
        },
        ArrayList<Long>().apply {
            // blogTags uses the same count-then-values layout as tags, read directly after it.
            repeat(parcel.readInt()) {
                add(parcel.readLong())
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        Content.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as CommunityAttachment,
        parcel.readString(),
        if (parcel.readInt() == 0) null else CommunityComments.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Nullable fields are written as a presence int (0 for null, 1 for present), and the value
     * follows only when present. For example, likeCount = 5 writes 1 then 5, while a null
     * likeCount writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(createdAt)
        out.writeString(updated_at)
        out.writeInt(tags.size)
        tags.forEach { out.writeLong(it) }
        out.writeInt(blogTags.size)
        blogTags.forEach { out.writeLong(it) }
        out.writeString(type)
        out.writeString(name)
        // content is non-null, so it is written inline with no presence flag, and the reader calls
        // Content.createFromParcel directly at this point.
        content.writeToParcel(out, flags)
        out.writeInt(if (deleted == null) 0 else 1)
        deleted?.let { out.writeInt(if (it) 1 else 0) }
        out.writeInt(if (commentCount == null) 0 else 1)
        commentCount?.let { out.writeInt(it) }
        out.writeInt(if (likeCount == null) 0 else 1)
        likeCount?.let { out.writeInt(it) }
        out.writeInt(if (view_count == null) 0 else 1)
        view_count?.let { out.writeInt(it) }
        out.writeInt(if (shareCount == null) 0 else 1)
        shareCount?.let { out.writeInt(it) }
        // isLiked is a non-null Boolean, so it is a bare 0 or 1 with no presence flag in front.
        out.writeInt(if (isLiked) 1 else 0)
        out.writeInt(if (user == null) 0 else 1)
        // Only when user exists is its data appended after the 1 flag. This matches the reader,
        // which calls User.CREATOR only when the flag is nonzero.
        user?.writeToParcel(out, flags)
        // writeSerializable requires CommunityAttachment to be Serializable, and the reader casts
        // readSerializable back to that type.
        out.writeSerializable(attachments)
        out.writeString(slug)
        out.writeInt(if (displayComment == null) 0 else 1)
        displayComment?.writeToParcel(out, flags)
        out.writeInt(if (csatRating == null) 0 else 1)
        csatRating?.let { out.writeInt(it) }
    }

    /**
     * Returns 0 because none of the written fields carries special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<CommunityPost> {
        override fun createFromParcel(parcel: Parcel): CommunityPost {
            return CommunityPost(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill with
         * unparcelled posts.
         */
        override fun newArray(size: Int): Array<CommunityPost?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Contains the text content and parsed elements of a community post
     */
    data class Content(
        //text will be the message content
        var text: String? = null,
        private val source: String = "android",
        val hash_tag_list: ArrayList<Link> = arrayListOf(),
        val hyper_link_list: ArrayList<Link> = arrayListOf(),
        val inapp_links: ArrayList<Link> = arrayListOf(),
        //tagged_members_list will contain the list of all the tagged users present in the text
        private val tagged_members_list: ArrayList<TaggedMember> = arrayListOf()

    ) : Parcelable {
        /**
         * Reads text, then source, then the hashtag, hyperlink and in-app link lists, then the
         * tagged members. Each list is a count followed by that many entries, and each entry is
         * read through Link or TaggedMember's own createFromParcel.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            ArrayList<Link>().apply {
                repeat(parcel.readInt()) {
                    add(Link.createFromParcel(parcel))
                }
            },
            ArrayList<Link>().apply {
                repeat(parcel.readInt()) {
                    add(Link.createFromParcel(parcel))
                }
            },
            ArrayList<Link>().apply {
                repeat(parcel.readInt()) {
                    add(Link.createFromParcel(parcel))
                }
            },
            ArrayList<TaggedMember>().apply {
                repeat(parcel.readInt()) {
                    add(TaggedMember.createFromParcel(parcel))
                }
            }
        )

        /**
         * Mirrors the constructor above field for field. text may be null and is written as a null
         * string, while source is non-null, which is what the reader's !! on source depends on.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
            out.writeString(source)
            out.writeInt(hash_tag_list.size)
            hash_tag_list.forEach { it.writeToParcel(out, flags) }
            out.writeInt(hyper_link_list.size)
            hyper_link_list.forEach { it.writeToParcel(out, flags) }
            out.writeInt(inapp_links.size)
            inapp_links.forEach { it.writeToParcel(out, flags) }
            out.writeInt(tagged_members_list.size)
            tagged_members_list.forEach { it.writeToParcel(out, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A member tagged in the text
     */
    data class TaggedMember(
        private val start: Int = 0,
        private val end: Int = 0,
        private val userId: Long? = 0L,
        private val fullName: String? = null

    ) : Parcelable {
        /**
         * userId is the only field here with a presence int. A null userId is stored as 0 alone,
         * while 0L is stored as 1 then 0, so the two stay distinct after a round trip.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
        )

        /**
         * start and end are written as plain ints. fullName may be null and passes through
         * writeString and readString unchanged.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(start)
            out.writeInt(end)
            out.writeInt(if (userId == null) 0 else 1)
            userId?.let { out.writeLong(it) }
            out.writeString(fullName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TaggedMember> {
            override fun createFromParcel(parcel: Parcel): TaggedMember {
                return TaggedMember(parcel)
            }

            override fun newArray(size: Int): Array<TaggedMember?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A link present in the text
     * start : position where the link begins in the text
     * end : position where the link ends in the text
     * link : will be the link text
     */
    data class Link(
        var start: Int = 0,
        var end: Int = 0,
        var link: String? = null
    ) : Parcelable {
        /**
         * Reads start, end and the nullable link string in the same order that writeToParcel below
         * writes them.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
        )

        /**
         * Each link takes two ints and one string, so a list of three links adds three such
         * records after its count.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(start)
            out.writeInt(end)
            out.writeString(link)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Content's constructor calls this Creator through Link.createFromParcel for each entry of
         * its three link lists.
         */
        companion object CREATOR : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                return Link(parcel)
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }
    }
}
