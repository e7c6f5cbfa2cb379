package app.pellavio.com.farmer.rest.response

import feedback.EntityType
import com.google.gson.annotations.SerializedName as c_2

data class FeedbackRating(
    @c_2("entity_type") val entityType: EntityType,
    @c_2("entity_id") val entityId: Long,
    @c_2("rating") val rating: Int,
    @c_2("data") val data: FeedbackReason? = null
) {
    /**
     * Declared outside the primary constructor, so id is left out of equals, hashCode, copy and
     * toString.
     */
    @c_2("id")
    var id: Int? = null
}
