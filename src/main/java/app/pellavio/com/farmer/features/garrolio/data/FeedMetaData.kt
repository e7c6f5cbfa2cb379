package app.pellavio.com.farmer.features.garrolio.data

import com.google.gson.annotations.SerializedName as AppPreference

/**
 * Every field defaults to null, so absent values stay null.
 */
data class FeedMetaData(
    @AppPreference("section_id") val sectionId: Int? = null,
    @AppPreference("view_type") val viewType: String? = null,
    @AppPreference("group_id") val groupId: Int? = null
)
