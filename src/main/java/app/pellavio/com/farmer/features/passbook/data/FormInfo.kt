/*
 * Form progress mapped by Gson, with defaults of 0, false and 0.0 when built in Kotlin without
 * those arguments.
 */
package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName

data class FormInfo(
    val id: Int = 0,
    @field:SerializedName("mandatory_fields_filled")
    val mandatoryFieldsFilled: Boolean = false,
    @field:SerializedName("form_filled_percentage")
    val formFilledPercentage: Float = 0.0f,
)
