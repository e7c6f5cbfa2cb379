/*
 * Describes one feed section by section id, view type and group id, each optional and null when
 * absent.
 */
package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName

data class FeedMetaData(
    @SerializedName("section_id") val sectionId: Int? = null,
    @SerializedName("view_type") val viewType: String? = null,
    @SerializedName("group_id") val groupId: Int? = null
)
