/*
 * A parcelable weather category with an optional sub-category and image URL, mapped by Gson from
 * snake_case keys; all fields default to null.
 */
package app.pellavio.com.farmer.features.weather.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class WeatherData(
    val category: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("sub_category")
    val subCategory: String? = null,
): Parcelable
