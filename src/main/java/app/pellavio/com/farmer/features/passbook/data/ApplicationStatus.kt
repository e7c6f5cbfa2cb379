/*
 * Holds one application's status string and the users tied to it, as Gson reads it from JSON;
 * @SerializedName maps the snake_case keys onto the camelCase properties.
 */
package app.pellavio.com.farmer.features.passbook.data

import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio
import app.pellavio.com.farmer.features.user_profile.data.User
import com.google.gson.annotations.SerializedName

data class ApplicationStatus(
    val id: Int,
    val user: User,
    @SerializedName("extension_agent") val extensionAgent: User,
    val status: String,
    @SerializedName("dehaat_center") val dehaatCenter: MelvaLio,
    @SerializedName("group_leader") val groupLeader: User
)
