/*
 * Maps the JSON new_group key to a single Kotlin boolean.
 */
package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName

data class NewGroup(
    @SerializedName("new_group")
    val newGroup: Boolean,
)
