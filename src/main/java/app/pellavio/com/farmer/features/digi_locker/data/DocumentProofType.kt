package app.pellavio.com.farmer.features.digi_locker.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not Parcelable; the var fields have no c_2 name and can be changed in place after creation.
 */
data class DocumentProofType(
    val id: Int,
    @c_2("created_at") val createdAt: String,
    @c_2("updated_at") val updatedAt: String,
    val name: String,
    @c_2("sample_image") val sampleImage: String?,
    @c_2("data") val metadata: MetaData?,
    var isSelectedButton: Boolean,
    var imageUrl: String?,
    var preview: String?,
    var identityProofNumber: String?,
    var isTextChanged: Boolean,
    var isEmptyNumber: Boolean,
)
