/*
 * Holds one KhasraKhata record. Gson reads it from snake_case JSON keys, and it can be passed
 * between Android components as a Parcelable.
 */
package app.pellavio.com.farmer.features.digi_locker.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The timestamps and user are private, so outside code can read only id, number and status, but
 * Parcelize still writes all six.
 */
@Parcelize
data class KhasraKhata(
    val id: Long,
    @SerializedName("created_at") private val createdAt: String,
    @SerializedName("updated_at") private val updatedAt: String,
    @SerializedName("khasra_khata_number") val khasraKhataNumber: String,
    @SerializedName("verification_status") val verificationStatus: String,
    private val user: Long,
): Parcelable
