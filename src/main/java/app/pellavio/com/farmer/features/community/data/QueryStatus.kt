/*
 * A Parcelable holder for a community query's status that Gson fills from JSON using the
 * SerializedName keys, and that Android passes between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel are a matched pair: they must write and read the same fields in the
 * same order. equals, hashCode and toString all cover the same nine fields, so two instances with
 * equal fields count as equal.
 */
package app.pellavio.com.farmer.features.community.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QueryStatus(
	@SerializedName("text")
	var queryText : String?=null,
	var photo : String?=null,
	@SerializedName("agent_name")
	var agentName: String?=null,
	@SerializedName("ticket_status")
	var ticketStatus: String? = null,
	@SerializedName("agent_replied")
	var agentReplied: Boolean?=null,
	@SerializedName("agent_availability")
	var agentAvailability: Boolean?=null,
	@SerializedName("post_id")
	var postId: Long =0,
	@SerializedName("ticket_id")
	var ticketId: Long = 0,
	var homeStatusBar:Boolean=true): Parcelable {

	/**
	 * The write order must match the read order in createFromParcel exactly. Adding, removing or
	 * reordering a field on one side alone shifts every later read.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(queryText)
		out.writeString(photo)
		out.writeString(agentName)
		out.writeString(ticketStatus)
		// Nullable booleans are written as a presence flag followed by the value
		val agentReplied = this.agentReplied
		// For example, null writes a single 0, while false writes 1 and then 0. The reader reads a
		// second int only when the first is non-zero.
		if (agentReplied == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (agentReplied) 1 else 0)
		}
		val agentAvailability = this.agentAvailability
		if (agentAvailability == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (agentAvailability) 1 else 0)
		}
		out.writeLong(postId)
		out.writeLong(ticketId)
		// The reader treats any non-zero int as true.
		out.writeInt(if (homeStatusBar) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is QueryStatus) return false

		if (queryText != other.queryText) return false
		if (photo != other.photo) return false
		if (agentName != other.agentName) return false
		if (ticketStatus != other.ticketStatus) return false
		if (agentReplied != other.agentReplied) return false
		if (agentAvailability != other.agentAvailability) return false
		if (postId != other.postId) return false
		if (ticketId != other.ticketId) return false
		if (homeStatusBar != other.homeStatusBar) return false

		return true
	}

	/**
	 * Built from the same fields equals compares, so equal objects always hash alike, with null
	 * fields counting as 0.
	 */
	override fun hashCode(): Int {
		var result = queryText?.hashCode() ?: 0
		result = 31 * result + (photo?.hashCode() ?: 0)
		result = 31 * result + (agentName?.hashCode() ?: 0)
		result = 31 * result + (ticketStatus?.hashCode() ?: 0)
		result = 31 * result + (agentReplied?.hashCode() ?: 0)
		result = 31 * result + (agentAvailability?.hashCode() ?: 0)
		result = 31 * result + postId.hashCode()
		result = 31 * result + ticketId.hashCode()
		result = 31 * result + (if (homeStatusBar) 1 else 0)
		return result
	}

	override fun toString(): String {
		return "QueryStatus(queryText=$queryText, photo=$photo, agentName=$agentName, ticketStatus=$ticketStatus, agentReplied=$agentReplied, agentAvailability=$agentAvailability, postId=$postId, ticketId=$ticketId, homeStatusBar=$homeStatusBar)"
	}


	companion object CREATOR : Parcelable.Creator<QueryStatus> {
		/**
		 * Kotlin evaluates the arguments left to right, so each read lines up with the constructor
		 * parameter order used when writing. For each nullable boolean, the presence int is read
		 * before the value.
		 */
		override fun createFromParcel(parcel: Parcel): QueryStatus {
			return QueryStatus(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readLong(),
				parcel.readLong(),
				parcel.readInt() != 0)
		}

		/**
		 * The slots start as null, as Parcel expects when it fills typed arrays.
		 */
		override fun newArray(size: Int): Array<QueryStatus?> {
			return arrayOfNulls(size)
		}
	}

}
