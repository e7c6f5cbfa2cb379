/*
 * Maps four snake_case JSON fields onto renamed Long properties through Gson's SerializedName,
 * each defaulting to 0.
 */
package app.pellavio.com.farmer.rest.response

import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("minimum_supported_version") val minSupportedVersion: Long = 0,
    @SerializedName("latest_version") val currentVersion: Long = 0,
    @SerializedName("garrolio_minimum_version") val garrolioMinVersion: Long = 0,
    @SerializedName("max_days_for_immediate_update") val maxDaysForImmediateUpdate: Long = 0
)
