/*
 * Holds a rating given to an entity, identified by its type and id, with an optional reason.
 */
package app.pellavio.com.farmer.rest.response

import feedback.EntityType
import com.google.gson.annotations.SerializedName

data class FeedbackRating(
    @SerializedName("entity_type") val entityType: EntityType,
    @SerializedName("entity_id") val entityId: Long,
    @SerializedName("rating") val rating: Int,
    @SerializedName("data") val data: FeedbackReason? = null
) {
    /**
     * Declared outside the constructor, so the data class's equals, hashCode, copy and toString
     * ignore it.
     */
    @SerializedName("id")
    var id: Int? = null
}
