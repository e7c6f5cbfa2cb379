package app.pellavio.com.farmer.features.daltenor.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from DaltenorBenefit.description, keeping only the first entry.
 */
@Parcelize
data class DescriptionMeta(val heading: String, @SerializedName("bullet_points") val bulletPoints: List<String>) :
    Parcelable
