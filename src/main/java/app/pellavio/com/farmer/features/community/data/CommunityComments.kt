/*
 * A comment on a community post, passed between Android components as a Parcelable. writeToParcel
 * and createFromParcel must handle the fields in exactly the same order. Each nullable field
 * except the two timestamps is preceded by an int presence flag, and the nested Content and User
 * are written inline through their own parcel methods. equals and hashCode cover all ten
 * constructor fields, so two comments match only when every field matches.
 */
package app.pellavio.com.farmer.features.community.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.user_profile.data.User

class CommunityComments(
    var id: Long = 0,
    private var post_id: Long? = 0,
    private var created_at: String? = null,
    private var updated_at: String? = null,
    var type: String = "TEXT",
    var content: Content = Content(),
    private var deleted: Boolean? = false,
    var user: User? = null,
    private var data: Content? = null,
    var attachments: CommunityAttachment = CommunityAttachment(),
) : Parcelable {

    /**
     * Read-only access to the private creation timestamp, returned as stored without parsing.
     */
    val createdAt get() = created_at

    companion object CREATOR : Parcelable.Creator<CommunityComments> {
        override fun createFromParcel(parcel: Parcel): CommunityComments {
            // Reads in writeToParcel's order, and a flag of 0 means that nullable value was never
            // written, so nothing more is read for it. type uses !! because writeToParcel always
            // writes a non-null string for it.
            return CommunityComments(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                Content.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as CommunityAttachment
            )
        }

        override fun newArray(size: Int): Array<CommunityComments?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunityComments) return false

        if (id != other.id) return false
        if (post_id != other.post_id) return false
        if (created_at != other.created_at) return false
        if (updated_at != other.updated_at) return false
        if (type != other.type) return false
        if (content != other.content) return false
        if (deleted != other.deleted) return false
        if (user != other.user) return false
        if (data != other.data) return false
        if (attachments != other.attachments) return false

        return true
    }

    /**
     * Combines the fields with the multiplier 31 in the same order as equals, and a null field
     * contributes 0, so equal comments always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (post_id?.hashCode() ?: 0)
        result = 31 * result + (created_at?.hashCode() ?: 0)
        result = 31 * result + (updated_at?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (deleted?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + attachments.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommunityComments(id=$id, post_id=$post_id, created_at=$created_at, updated_at=$updated_at, type=$type, content=$content, deleted=$deleted, user=$user, data=$data, attachments=$attachments)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        if (post_id !=null) {
            dest.writeInt(1)
            post_id?.let { dest.writeLong(it) }
        }
        else dest.writeInt(0)
        dest.writeString(created_at)
        dest.writeString(updated_at)
        dest.writeString(type)
        content.writeToParcel(dest, flags)
        // When deleted is present it takes two ints: true becomes 1, 1 and false becomes 1, 0,
        // while null is the single int 0.
        if (deleted !=null) {
            dest.writeInt(1)
            deleted?.let { dest.writeInt(if(it) 1 else 0) }
        }
        else dest.writeInt(0)
        if (user !=null) {
            dest.writeInt(1)
            user?.writeToParcel(dest, flags)
        }
        else dest.writeInt(0)
        if (data !=null) {
            dest.writeInt(1)
            data?.writeToParcel(dest, flags)
        }
        else dest.writeInt(0)
        // Attachments are written last through Java serialization, matching the readSerializable
        // cast that ends createFromParcel.
        dest.writeSerializable(attachments)
    }
}
