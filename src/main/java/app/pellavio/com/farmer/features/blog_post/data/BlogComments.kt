/*
 * Holds one blog comment as read from JSON, with its replies nested as further BlogComments in a
 * list that starts out empty. Through a Parcel it comes back with every field at its initial
 * value: id 0, and null user, content and createdAt.
 */
package app.pellavio.com.farmer.features.blog_post.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.user_profile.data.User
import com.google.gson.annotations.SerializedName

class BlogComments constructor() : Parcelable {

    @SerializedName("created_at")
    var createdAt: String? = null

    val post_id: Long = 0L

    var user: User? = null

    val replies = arrayListOf<BlogComments>()

    var id: Long = 0

    var content: String? = null

    private var replied_to: Long? = 0L

    private var reply_count: Int? = 0

    private var updated_at: String? = null

    // Only a marker is parcelled; field values are not carried over.
    constructor(parcel: Parcel) : this() {
        // The int must be read even though it is not used, so that an enclosing Blog goes on
        // reading from the right position after display_comment.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<BlogComments> {
        override fun createFromParcel(parcel: Parcel): BlogComments {
            return BlogComments(parcel)
        }

        override fun newArray(size: Int): Array<BlogComments?> {
            return arrayOfNulls(size)
        }
    }
}
