package app.pellavio.com.farmer.features.digi_locker.data

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable; the var fields have no SerializedName name and can be changed in place after creation.
 */
data class DocumentProofType(
    val id: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    val name: String,
    @SerializedName("sample_image") val sampleImage: String?,
    @SerializedName("data") val metadata: MetaData?,
    var isSelectedButton: Boolean,
    var imageUrl: String?,
    var preview: String?,
    var identityProofNumber: String?,
    var isTextChanged: Boolean,
    var isEmptyNumber: Boolean,
)
