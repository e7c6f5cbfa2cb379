package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName as AppPreferences

/**
 * Every field defaults to null, so absent values stay null.
 */
data class FeedMetaData(
    @AppPreferences("section_id") val sectionId: Int? = null,
    @AppPreferences("view_type") val viewType: String? = null,
    @AppPreferences("group_id") val groupId: Int? = null
)
