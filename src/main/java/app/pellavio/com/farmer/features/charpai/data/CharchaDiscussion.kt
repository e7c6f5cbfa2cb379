/*
 * Holds one discussion parsed by Gson; snake_case JSON keys bind through SerializedName, and
 * comment count and publish time may be null.
 */
package app.pellavio.com.farmer.features.charpai.data

import com.google.gson.annotations.SerializedName

data class CharchaDiscussion(
    val id: Long,
    @SerializedName("has_commented") val hasCommented: Boolean,
    @SerializedName("comment_count") val commentCount: Int?,
    @SerializedName("published_at") val publishedAt: String?,
    val content: String
)
