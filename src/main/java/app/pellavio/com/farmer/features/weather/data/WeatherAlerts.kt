/*
 * An alert record that Gson fills from the snake_case JSON keys named by SerializedName. Every
 * field is optional and defaults to null, except cropId, which defaults to 0.
 */
package app.pellavio.com.farmer.features.weather.data

import android.os.Parcelable
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the parcel read and write code from the constructor properties.
 */
@Parcelize
data class WeatherAlerts(
    @SerializedName("action_type")
    val actionType: String? = null,
    @SerializedName("sowing_date")
    val sowingDate: String? = null,
    @SerializedName("category_display")
    val categoryDisplay: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    val action: CropAction? = null,
    val message: String? = null,
    val category: String? = null,
    @SerializedName("crop_id")
    val cropId: Long? = 0,
): Parcelable
