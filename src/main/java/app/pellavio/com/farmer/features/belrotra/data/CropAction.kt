/*
 * Holds one crop action parsed from JSON, with Gson mapping snake_case keys to these fields. It
 * can also be sent through a Parcel: writeToParcel writes each field in a fixed order, and the
 * Parcel constructor reads them back in that same order. Nullable values are written with a
 * presence flag, strings are written directly, and nested objects use their own CREATOR. Any
 * change to the field order must be made in both places, or later fields will be read from the
 * wrong bytes.
 */
package app.pellavio.com.farmer.features.belrotra.data

import android.os.Parcel
import android.os.Parcelable
import app.pellavio.com.farmer.features.disease_detection.data.DiseaseImages
import com.google.gson.annotations.SerializedName

data class CropAction(
    @SerializedName("das") val daysAfterSowing: Int? = 0,
    val quantity: Float? = 0.0f,
    val name: String? = null,
    @SerializedName("hindi_name") val hindiName: String? = null,
    val id: Long = 0,
    var data: DiseaseImages? = null,
    val unit: String? = null,
    val method: String? = null,
    val description: String? = null,
    val symptoms: String? = null,
    @SerializedName("affected_part") val affectedPart: String? = null,
    @SerializedName("initial_diagnosis") val initialDiagnosis: String? = null,
    @SerializedName("damage_type") val damageType: String? = null,
    val files: CropActionFiles = CropActionFiles(),
    val action: String? = null,
    @SerializedName("technical_content") val technicalContent: TechnicalContent? = null,
    @SerializedName("problem_management") val problemManagement: ArrayList<ProblemManagement> = arrayListOf(),
    @SerializedName("action_type") val actionType: String? = null,
    @SerializedName("action_tag") val actionTag: String? = null,
    @SerializedName("complete_on") val completeOn: Long? = 0,
    @SerializedName("crop_stage") val cropStage: String? = null
) : Parcelable {
    /**
     * Each flagged value is read only when its flag is non-zero, so a null value uses just one int
     * in the Parcel. For example, daysAfterSowing 12 is written as 1 then 12 and read back as 12,
     * while null is written as 0 and read back as null, not as the default 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 } ?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 } ?.let {
            parcel.readFloat()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 } ?.let {
            // The nested images object is read right after its flag, at the same position where
            // writeToParcel wrote it.
            DiseaseImages.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        CropActionFiles.CREATOR.createFromParcel(parcel) ,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 } ?.let {
            TechnicalContent.CREATOR.createFromParcel(parcel)
        },
        arrayListOf<ProblemManagement>().also { list ->
            repeat(parcel.readInt()) {
                list += ProblemManagement.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 } ?.let{
            parcel.readLong()
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a 0/1 presence flag
        if (daysAfterSowing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysAfterSowing)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(quantity)
        }
        parcel.writeString(name)
        parcel.writeString(hindiName)
        parcel.writeLong(id)
        // The mutable property is copied to a local value so that the null check and the write
        // both see the same object.
        val currentData = data
        if (currentData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentData.writeToParcel(parcel, flags)
        }
        parcel.writeString(unit)
        parcel.writeString(method)
        parcel.writeString(description)
        parcel.writeString(symptoms)
        parcel.writeString(affectedPart)
        parcel.writeString(initialDiagnosis)
        parcel.writeString(damageType)
        // This must stay between damageType and action to match the read order in the constructor.
        files.writeToParcel(parcel, flags)
        parcel.writeString(action)
        if (technicalContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            technicalContent.writeToParcel(parcel, flags)
        }
        // The size prefix tells the reader how many items to read back.
        parcel.writeInt(problemManagement.size)
        for (management in problemManagement) {
            management.writeToParcel(parcel, flags)
        }
        parcel.writeString(actionType)
        parcel.writeString(actionTag)
        // completeOn defaults to 0, but an explicit null still survives the round trip as null
        // through its flag.
        if (completeOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(completeOn)
        }
        parcel.writeString(cropStage)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild CropAction objects, for example when they are passed in
     * a Bundle.
     */
    companion object CREATOR : Parcelable.Creator<CropAction> {
        override fun createFromParcel(parcel: Parcel): CropAction {
            return CropAction(parcel)
        }

        override fun newArray(size: Int): Array<CropAction?> {
            return arrayOfNulls(size)
        }
    }

}
