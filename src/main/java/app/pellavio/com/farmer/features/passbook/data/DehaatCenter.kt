package app.pellavio.com.farmer.features.passbook.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * ApplicationStatus uses MelvaLio rather than this class; phoneNumber and name may be null.
 */
@Parcelize
data class DehaatCenter(
    val id: Long,
    @SerializedName("phone_number") val phoneNumber: String?,
    val name: String?
) : Parcelable
