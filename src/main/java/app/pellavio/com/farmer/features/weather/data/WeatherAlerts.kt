package app.pellavio.com.farmer.features.weather.data

import android.os.Parcelable
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelize generates parceling from the constructor properties, so CropAction must be parcelable
 * too. cropId defaults to 0, not null.
 */
@Parcelize
data class WeatherAlerts(
    @c_2("action_type")
    val actionType: String? = null,
    @c_2("sowing_date")
    val sowingDate: String? = null,
    @c_2("category_display")
    val categoryDisplay: String? = null,
    @c_2("created_at")
    val createdAt: String? = null,
    val action: CropAction? = null,
    val message: String? = null,
    val category: String? = null,
    @c_2("crop_id")
    val cropId: Long? = 0,
): Parcelable
