/*
 * Models a blog post read from JSON, using Gson SerializedName names where the Kotlin names
 * differ, and makes it Parcelable so it can move between Android components. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them. Each nullable
 * object or Boolean is preceded by a 1/0 presence int, and the tag list by a presence int and then
 * its size. equals, hashCode and toString are written by hand over all sixteen properties.
 */
package app.pellavio.com.farmer.features.blog_post.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.user_profile.data.User
import app.pellavio.com.farmer.rest.response.Data
import com.google.gson.annotations.SerializedName

data class Blog(
        val id: Long = 0,
        val user: User? = null,
        @SerializedName("is_liked") var isLiked: Boolean? = null,
        private val created_at: String? = null,
        private val updated_at: String? = null,
        val name: String? = null,
        val content: String? = null,
        @SerializedName("comment_count") var commentCount: Int = 0,
        @SerializedName("like_count") var likeCount: Int = 0,
        private val published: Boolean? = null,
        val published_date: String? = null,
        val data: Data? = null,
        private val blog: Long = 0L,
        val tags: MutableList<Long>? = null,
        val slug: String? = null,
        val display_comment: BlogComments? = null
) : Parcelable {

    /**
     * Mirrors writeToParcel step by step: a presence int of 0 yields null, and otherwise the value
     * follows. Example: isLiked = false is written as 1, 0 and read back as false, while isLiked =
     * null is written as a single 0 and read back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else {
                // The size comes before the elements. A non-null empty list travels as 1, 0 and
                // comes back as an empty ArrayList, not as null. Whatever MutableList type was
                // written, it is rebuilt as an ArrayList.
                val size = parcel.readInt()
                ArrayList<Long>(size).apply {
                    repeat(size) {
                        add(parcel.readLong())
                    }
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else BlogComments.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Any write added, removed or reordered here must be matched in the Parcel constructor.
     * Otherwise every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(id)
            // The let block returns Unit, which is not null, so the elvis branch writes 0 only
            // when user itself is null.
            user?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run {
                writeInt(0)
            }

            isLiked?.let {
                writeInt(1)
                // A Boolean becomes two ints: presence, then 1 for true or 0 for false.
                writeInt(if (it) 1 else 0)
            } ?: kotlin.run {
                writeInt(0)
            }

            writeString(created_at)
            writeString(updated_at)
            writeString(name)
            writeString(content)
            writeInt(commentCount)
            writeInt(likeCount)

            published?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: kotlin.run {
                writeInt(0)
            }
            writeString(published_date)
            data?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run {
                writeInt(0)
            }
            writeLong(blog)
            // Layout is presence int, size, then one long per tag. Example: [5, 9] is written as
            // 1, 2, 5, 9.
            tags?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    writeLong(it)
                }
            } ?: kotlin.run {
                writeInt(0)
            }
            writeString(slug)
            display_comment?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run {
                writeInt(0)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * isLiked, commentCount and likeCount are vars but count toward equals and hashCode.
     * Changing them after putting a Blog into a hash-based set or map makes it unfindable there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Blog) return false

        if (id != other.id) return false
        if (user != other.user) return false
        if (isLiked != other.isLiked) return false
        if (created_at != other.created_at) return false
        if (updated_at != other.updated_at) return false
        if (name != other.name) return false
        if (content != other.content) return false
        if (commentCount != other.commentCount) return false
        if (likeCount != other.likeCount) return false
        if (published != other.published) return false
        if (published_date != other.published_date) return false
        if (data != other.data) return false
        if (blog != other.blog) return false
        if (tags != other.tags) return false
        if (slug != other.slug) return false
        if (display_comment != other.display_comment) return false

        return true
    }

    /**
     * Folds the same sixteen properties that equals compares, using a multiplier of 31, so equal
     * Blogs hash the same. Each null property adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (isLiked?.hashCode() ?: 0)
        result = 31 * result + (created_at?.hashCode() ?: 0)
        result = 31 * result + (updated_at?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + commentCount
        result = 31 * result + likeCount
        result = 31 * result + (published?.hashCode() ?: 0)
        result = 31 * result + (published_date?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + blog.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (display_comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The two counts are printed under their JSON names, comment_count and like_count, instead
        // of their property names.
        return "Blog(id=$id, user=$user, isLiked=$isLiked, created_at=$created_at, updated_at=$updated_at, name=$name, content=$content, comment_count=$commentCount, like_count=$likeCount, published=$published, published_date=$published_date, data=$data, blog=$blog, tags=$tags, slug=$slug, display_comment=$display_comment)"
    }

    /**
     * Because the companion object is named CREATOR, Blog gets the static CREATOR field that
     * Android looks up when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Blog> {
        override fun createFromParcel(parcel: Parcel): Blog {
            return Blog(parcel)
        }

        /**
         * Parcel fills the null-initialised array itself.
         */
        override fun newArray(size: Int): Array<Blog?> {
            return arrayOfNulls(size)
        }
    }

}
